/*
 * Command holding a query request; the constructor passes it to i_2.f with its parameter name
 * before storing it.
 */
package data.result;

import z8.w_2;

public final class QueryRequestWrapper<D extends w_2.a_2> implements com.apollographql.apollo3.network.ws.internal.Command {
    public final z8.e_2<D> request;

    public QueryRequestWrapper(z8.e_2<D> request) {
        gf.i_2.f(request, "request");
        this.request = request;
    }
}
