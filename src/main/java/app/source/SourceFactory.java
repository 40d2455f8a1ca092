/*
 * Kotlin zero-argument function reference to the HentaiMama constructor; the shared instance
 * builds a fresh parser on every invoke call.
 */
package app.source;

import app.anime.parsers.HentaiMama;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SourceFactory extends FunctionReferenceImpl implements Function0 {

    public static final SourceFactory instance = new SourceFactory();

    public SourceFactory() {
        super(0, HentaiMama.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new HentaiMama();
    }
}
