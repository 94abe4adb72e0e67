package com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.Team;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Covers registration, login, temporary-login migration and sign-out. Most blocking calls have an
 * Async variant returning a Future, but getUserTeams has none.
 */
public interface KSAuthorizer {

    /**
     * Use password and email to create user account.
     *
     * @param email    - email address which will be used as login
     * @param password - password used for authorization
     * @return - info of the registered user
     */
    KSAccountUserInfo registerWithLogin(String email, String password, boolean marketingOptInFlag) throws KSException;

    /**
     * Use password and login to create user account with some additional optional details
     *
     * @param username    - username which will be used as login
     * @param password - password used for authorization
     * @param marketingOptInFlag - pass value according to user preferences on promo or marketing purposes
     * @param email - email address as additional optional details
     *
     * @return - info of the registered user
     */
    KSAccountUserInfo registerWithLogin(String username, String password, boolean marketingOptInFlag, String email) throws KSException;

    /**
     * Asynchronously register user account.
     *
     * @param email    - email address which will be used as login
     * @param password - password used for authorization
     * @return - future object to obtain a result of operation
     */
    Future<KSAccountUserInfo> registerAsync(String email, String password, boolean marketingOptInFlag, VPNUCallback<KSAccountUserInfo> callback);

    /**
     * Asynchronously register user account with some additional information.
     *
     *
     * @param username - username which will be used as login
     * @param password - password used for authorization
     * @param marketingOptInFlag - pass value according to user preferences on promo or marketing purposes
     * @param email - email address as additional optional details
     *
     * @return - future object to obtain a result of operation
     */
    Future<KSAccountUserInfo> registerAsync(String username, String password, boolean marketingOptInFlag, String email, VPNUCallback<KSAccountUserInfo> callback);


    /**
     * Recover password for specific login
     *
     * @param email
     * @return - true if operation was started successfully, false otherwise
     */
    boolean recoverPassword(String email) throws KSException;

    /**
     * Asynchronously recover password for specific login
     *
     * @param email - email address used as login
     * @param callback
     * @return - future object to obtain a result of operation
     */
    Future<Boolean> recoverPasswordAsync(String email, VPNUCallback<Boolean> callback);

    /**
     * Use login and password to login into application
     * Perform authorization for specific login
     *
     * @param loginOrEmail    - login used in previous registration steps
     * @param password - password used in previous registration steps
     * @return - info of the authorized user
     */
    KSAccountUserInfo authorizeWithLogin(String loginOrEmail, String password) throws KSException;

    /**
     * Asynchronously perform authorization for specific login
     *
     * @param login    - login used in previous registration steps
     * @param password - password used for authorization
     * @param callback
     * @return - future object to obtain a result of operation
     */
    Future<KSAccountUserInfo> authorizeAsync(String login, String password, VPNUCallback<KSAccountUserInfo> callback);


    /**
     * Use pon to issue new temporary login into application
     *
     * @param pon - Pon used to authorize
     * @return - user info
     */
    KSAccountUserInfo registerWithTemporaryLogin(String pon) throws KSException;

    /**
     * Use pon to authorize with temporary login into application
     *
     * @param pon - Pon used to authorize
     * @return - user info
     */
    KSAccountUserInfo authorizeWithTemporaryLogin(String pon) throws KSException;

    /**
     * Asynchronously register temporary account by pon
     *
     * @param pon - pon for auth
     * @param callback
     * @return - future object to obtain a result of operation
     */
    Future<KSAccountUserInfo> registerWithTemporaryLoginAsync(String pon, VPNUCallback<KSAccountUserInfo> callback);

    /**
     * Asynchronously authorize temporary account by pon
     *
     * @param pon - pon for auth
     * @param callback
     * @return - future object to obtain a result of operation
     */
    Future<KSAccountUserInfo> authorizeWithTemporaryLoginAsync(String pon, VPNUCallback<KSAccountUserInfo> callback);

    /**
     * Perform migrate phase changing temporary account to normal account
     *
     * @param loginOrEmail {String} - account login
     * @param password {String} - password
     * @param tempLoginToken {String} - token for temporary account
     * @param refreshMigration {boolean} if true when current migration will be reseted for provided login and token
     * @return - account user info
     */
    KSAccountUserInfo migrateFromTemporaryLogin(String loginOrEmail, String password, String tempLoginToken, boolean refreshMigration) throws KSException;


    /**
     * Asynchronously perform migrate phase changing temporary account to normal account
     *
     * @param loginOrEmail {String} - account login
     * @param password {String} - password
     * @param tempLoginToken {String} - token for temporary account
     * @param refreshMigration {boolean} if true when current migration will be reseted for provided login and token
     * @return - future object to obtain a result of operation
     */
    Future<KSAccountUserInfo> migrateFromTemporaryLoginAsync(String loginOrEmail, String password, String tempLoginToken, boolean refreshMigration, VPNUCallback<KSAccountUserInfo> callback);


    /**
     * Resend confirmation email for sepcific login
     * @param login
     * @return - true if operation was started successfully, false otherwise
     */
    boolean resendConfirmationEmailForLogin(String login) throws KSException;

    /**
     * Asynchronously resend confirmation email
     * @param login
     * @param callback
     * @return - future object to obtain a result of operation
     */
    Future<Boolean> resendConfirmationEmailForLoginAsync(String login, VPNUCallback<Boolean> callback);

    /**
     * Sign out authorized user.
     * @return - true if operation was completed successfully, false otherwise
     */
    boolean signOut() throws KSException;

    /**
     * Asynchronously sign out authorized user.
     * @param callback
     * @return - future object to obtain a result of operation
     */
    Future<Boolean> signOutAsync(VPNUCallback<Boolean> callback);

    /**
     * Get information about accessible teams for authorized user.
     * @return - list of accessible teams
     */
    List<Team> getUserTeams() throws KSException;
}
