package c9;

import com.apollographql.apollo3.api.BooleanExpressions;
import java.util.Set;

/**
 * Stands for {@code com.apollographql.apollo3.api.BooleanExpressions} (Apollo Kotlin 3.8.x, the facade
 * of BooleanExpression.kt), under the R8 name used by the generated polymorphic adapters:
 * {@code j(types...)} = {@code possibleTypes(types...)}, {@code b(expr, variables, typename,
 * adapterContext)} = {@code evaluate(expr, variables, typename, adapterContext, null)} (R8 dropped the
 * {@code path} parameter, which generated code passes as null).
 */
public final class a_2 {
    private a_2() {
    }

    /** {@code possibleTypes(typenames...)}. */
    public static z8.k_2.b_2 j(String... typenames) {
        return new z8.k_2.b_2(BooleanExpressions.possibleTypes(typenames));
    }

    /** {@code evaluate(expression, variables, typename, adapterContext, null)}. */
    public static boolean b(z8.k_2 expression, Set<String> variables, String typename, z8.b_2 adapterContext) {
        return BooleanExpressions.evaluate(expression.unwrap(), variables, typename, adapterContext.unwrap(), null);
    }
}
