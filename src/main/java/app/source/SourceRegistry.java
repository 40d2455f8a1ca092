package app.source;

import a3.j_2;

import app.backup.model.d_2;

import java.util.ArrayList;
import java.util.List;

import ue.i_2;

import app.util.collections.n_2;

public final class SourceRegistry extends WatchSources {

    public static final SourceRegistry INSTANCE = new SourceRegistry();

    public static final ArrayList sources;

    @Override
    public final ArrayList getSources() {
        return sources;
    }

    static {
        // This registry's own parser factory, followed by the sources of SourceHolder
        i_2[] pairArr = {new i_2<>("HentaiMama", SourceFactory.instance)};
        ArrayList arrayList = d_2.b(pairArr);
        // HentaiMama's entry comes first, then SourceHolder's. The list is built once at class
        // load, and every getSources call returns it.
        sources = n_2.z0(j_2.Y(new List[]{arrayList, SourceHolder.INSTANCE.sources}));
    }
}
