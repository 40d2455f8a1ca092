/*
 * Resetter that leaves returned objects unchanged.
 */
package util.pool;

public final class NoOpResetter implements com.bumptech.glide.util.pool.FactoryPools.Resetter<Object> {
    public NoOpResetter() {
    }

    @Override
    public void reset(Object resource) {
    }
}
