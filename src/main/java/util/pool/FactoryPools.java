/*
 * Builds object pools that reuse instances. FactoryPool takes an object from a backing pool and
 * creates one through its Factory when that yields null. When an object comes back, FactoryPool
 * marks a Poolable as in the pool, runs the Resetter, and hands the object to the backing pool.
 * create builds the backing pool from the given size argument with a resetter that does nothing.
 */
package util.pool;

import android.util.Log;

public final class FactoryPools {
    public static final NoOpResetter noOpResetter = new NoOpResetter();

    public static <T> FactoryPool<T> create(int i, Factory<T> factory) {
        m0.e_2 pool = new m0.e_2<>(i);
        Resetter<T> resetter = resettable -> { };
        return new FactoryPool<>(pool, factory, resetter);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolStates.PoolState getPoolState();
    }

    public interface Resetter<T> {
        void reset(T resettable);
    }

    public static final class FactoryPool<T> implements m0.d_2<T> {
        public final Factory<T> factory;
        public final m0.d_2<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(m0.e_2 pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T b() {
            Object objAcquire = this.pool.b();
            // Null triggers creation of a new object; a non-null object is reused as it is,
            // because it was reset when it was handed back.
            if (objAcquire == null) {
                objAcquire = this.factory.create();
                // Logs each creation only when verbose logging is enabled for the FactoryPools
                // tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + ((Object) objAcquire.getClass()));
                }
            }
            // Cleared on the way out so the object's pool state shows it as in use.
            if (objAcquire instanceof Poolable) {
                ((Poolable) objAcquire).getPoolState().inPool = false;
            }
            return (T) objAcquire;
        }

        @Override
        public final boolean a(T resource) {
            if (resource instanceof Poolable) {
                ((Poolable) resource).getPoolState().inPool = true;
            }
            // Reset happens before the object is offered to the backing pool, so a pooled object
            // never holds stale state.
            this.resetter.reset(resource);
            return this.pool.a(resource);
        }
    }
}
