// Stand-in for Minecraft's Identifier (yarn net.minecraft.util.Identifier): a namespace and a path.
package net.minecraft;

/**
 * Checks namespace and path characters as the game's identifier does.
 */
public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        if (!namespace.chars().allMatch(c -> isPathCharacter(c) && c != '/')) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        }
        if (!path.chars().allMatch(class_2960::isPathCharacter)) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    private static boolean isPathCharacter(int c) {
        return c == '_' || c == '-' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '/' || c == '.';
    }

    // of(namespace, path)
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    // of("namespace:path"); the namespace defaults to minecraft
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        // A colon at the start leaves an empty namespace here, where the game's parsing falls back
        // to minecraft.
        return colon < 0 ? method_60656(id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    // ofVanilla
    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    // tryParse: null where the id is not valid
    public static class_2960 method_12829(String id) {
        try {
            return method_60654(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // getPath
    public String method_12832() {
        return path;
    }

    // getNamespace
    public String method_12836() {
        return namespace;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && namespace.equals(id.namespace) && path.equals(id.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
