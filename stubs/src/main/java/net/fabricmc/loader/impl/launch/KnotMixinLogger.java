// Stand-in for Fabric Loader's Mixin logger adapter: WARN and above to standard error, the rest dropped,
// so standard output stays the game's.
package net.fabricmc.loader.impl.launch;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

public final class KnotMixinLogger extends LoggerAdapterAbstract {
    KnotMixinLogger(String name) {
        super(name);
    }

    @Override
    public String getType() {
        return "Knot";
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching", t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        FormattedMessage formatted = new FormattedMessage(message, params);
        log(level, formatted.getMessage(), formatted.getThrowable());
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (level.compareTo(Level.WARN) > 0) {
            return;
        }
        System.err.println("[" + getId() + "/" + level + "] " + message);
        if (t != null) {
            t.printStackTrace();
        }
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.ERROR, "Throwing", t);
        return t;
    }
}
