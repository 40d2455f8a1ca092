/*
 * Registry that exposes one combined parser source list and looks parsers up by id through the
 * inherited getParser.
 */
package app.source;


import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class SourceRegistry extends WatchSources {

    public static final SourceRegistry INSTANCE = new SourceRegistry();

    public static final ArrayList sources;

    @Override
    public final ArrayList getSources() {
        return sources;
    }

    public static app.anime.parsers.AnimeParser get(int id) {
        return INSTANCE.getParser(id);
    }

    static {
        // This registry's own parser factory, followed by the sources of SourceHolder
        Pair[] pairArr = {new Pair<>("HentaiMama", SourceFactory.instance)};
        ArrayList arrayList = LazyParsers.listOf(pairArr);
        // flatten concatenates in order, so this registry's single entry comes before every
        // SourceHolder source; sources is still null while INSTANCE is being constructed.
        sources = (ArrayList) CollectionsKt.flatten((List) CollectionsKt.listOf(new List[]{arrayList, SourceHolder.INSTANCE.sources}));
    }
}
