package com.dordezo.androidkeepsolidcommon.commonsdk.transport.entities;

/**
 * The provider's services, each reached at its own current address.
 */
public enum UrlType {
    UNRESOLVED,
    API,
    SIMPLEX,
    AUTH
}
