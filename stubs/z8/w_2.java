package z8;

/**
 * Stands for {@code com.apollographql.apollo3.api.Operation} (Apollo Kotlin 3.8.x), under the R8 name
 * used by the generated queries; only its nested {@code Data} is named ({@code w_2.a_2}).
 */
public interface w_2 {
    /**
     * {@code Operation.Data}. It extends both {@code Query.Data} and {@code Mutation.Data}, because
     * {@code ApolloClient.query(...)} / {@code .mutation(...)} require those.
     */
    interface a_2 extends com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data {
    }
}
