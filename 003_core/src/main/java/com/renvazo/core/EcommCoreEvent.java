package com.renvazo.core;

/** Lifecycle events delivered to an {@link EcommComponent} */
public enum EcommCoreEvent {
    STARTED, REFRESHED, STOPPED
}
