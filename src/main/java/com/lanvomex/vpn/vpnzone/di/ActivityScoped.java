/*
 * Scope annotation: a binding marked with it gets one instance for each subcomponent that carries
 * this scope.
 */
package com.lanvomex.vpn.vpnzone.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScoped {
}
