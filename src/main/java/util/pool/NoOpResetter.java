package util.pool;

public final class NoOpResetter implements FactoryPools.Resetter<Object> {
    public NoOpResetter() {
    }

    @Override
    public void reset(Object resource) {
    }
}
