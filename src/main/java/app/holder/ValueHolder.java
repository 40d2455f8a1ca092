package app.holder;

import com.apollographql.apollo3.ApolloClient;

/**
 * Holds one ApolloClient, fixed at construction; null is not rejected.
 */
public final class ValueHolder {
    public final ApolloClient data;

    public ValueHolder(ApolloClient data) {
        this.data = data;
    }
}
