// Stand-in for remote config's fetch handler: the metadata client it records fetch outcomes in.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public final ConfigMetadataClient g;

    public ConfigFetchHandler(ConfigMetadataClient g) {
        this.g = g;
    }
}
