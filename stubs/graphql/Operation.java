package graphql;

/**
 * Stands for {@code com.apollographql.apollo3.api.Operation} (Apollo Kotlin 3.8.x) under the invented
 * package used by GetMessagesQuery and GetRelationByIdQuery; only its nested {@code Data} is named.
 */
public interface Operation {
    /**
     * {@code Operation.Data}. It extends both {@code Query.Data} and {@code Mutation.Data}, because
     * {@code ApolloClient.query(...)} / {@code .mutation(...)} require those.
     */
    interface Data extends com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data {
    }
}
