// Stand-in for Fabric API's ModResourcePackUtil: its shared Gson.
package net.fabricmc.fabric.impl.resource.loader;

import com.google.gson.Gson;

public final class ModResourcePackUtil {
    public static final Gson GSON = new Gson();
}
