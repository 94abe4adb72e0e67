package testsupport;

import static testsupport.ProviderTestRunner.call;

import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSPurchaseItem;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade;

import java.util.UUID;

import org.json.JSONObject;

import standin.ProviderServer;

/** Accounts on the provider server stand-in, made through the SDK as a test's own calls. */
public class Accounts {
    public static final String MONTHLY = "com.lanvomex.vpnzone.monthly_1199";
    public static final String YEARLY = "com.lanvomex.vpnzone.yearly_7999";

    public static String newEmail() {
        return UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
    }

    /** A new account; it is signed in on the SDK's transport. */
    public static String register(String password) throws Exception {
        String email = newEmail();
        // Registration blocks, so call() runs it on a worker while the main looper keeps turning.
        call(() -> VPNUFacade.getInstance().getAuthorizer().registerWithLogin(email, password, false));
        return email;
    }

    /** A purchase as the store signs it. */
    public static KSPurchaseItem storePurchase(String product) throws Exception {
        // nanoTime gives each purchase in a run its own order id.
        String data = new JSONObject().put("productId", product).put("orderId", "order-" + System.nanoTime()).toString();
        // The signature covers this exact data string, so the data must not be rebuilt after
        // signing.
        String receipt = new JSONObject().put("INAPP_PURCHASE_DATA", data).put("INAPP_DATA_SIGNATURE", ProviderServer.sign(data)).toString();
        return new KSPurchaseItem(receipt, "external-id", true);
    }

    /** Validates a store purchase for the account signed in on the SDK's transport. */
    public static void buy(String product) throws Exception {
        KSPurchaseItem item = storePurchase(product);
        call(() -> VPNUFacade.getInstance().getPurchaseManager().validatePurchaseItem(item));
    }
}
