/*
 * Defines a runtime-retained scope annotation for types and methods; a component carrying it keeps
 * one instance per scoped binding.
 */
package com.lanvomex.vpn.vpnzone.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface FragmentScoped {
}
