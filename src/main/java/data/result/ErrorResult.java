package data.result;

public final class ErrorResult implements Identifiable {
    public final Throwable error;

    /**
     * Carries only the failure, and getId always returns null.
     */
    public ErrorResult(Exception error) {
        this.error = error;
    }

    @Override
    public String getId() {
        return null;
    }
}
