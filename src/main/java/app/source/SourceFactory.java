package app.source;

import app.anime.parsers.HentaiMama;

import ff.a_2;

import gf.g_2;

public final class SourceFactory extends g_2 implements a_2 {

    public static final SourceFactory instance = new SourceFactory();

    public SourceFactory() {
        super(0, HentaiMama.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object J() {
        // Each call builds a new HentaiMama, so no parser instance is shared.
        return new HentaiMama();
    }
}
