/*
 * Acts as a general holder of three untyped fields, cache, target and result, whose meaning is set
 * by whichever constructor built the instance. It is also a Glide ResourceTranscoder: a bitmap
 * drawable is wrapped in a BitmapResource backed by cache as a BitmapPool and handed to target as
 * a transcoder, a GIF drawable is handed unchanged to result as a transcoder, and any other
 * drawable yields null. resolveFrame writes its seven arguments into the LottieFrameInfo held in
 * cache and passes it to resolve, which returns result.
 */
package app.image.cache;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import descriptor.TypeDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import loader.ImageLoader;

import memory.ReferenceCounter;

import registry.ComponentRegistry;

import state.RegistryState;

import store.ViewModelStore;

public class ImageCacheLoader implements ResourceTranscoder {

	/**
	 * Final, so each constructor decides its type once: a LottieFrameInfo, a BitmapPool-like
	 * loader, a list of ShapeKeyframeAnimation, a registry or a type descriptor.
	 */
	public final Object cache;
	/**
	 * Used by transcode as the transcoder for bitmap drawables when built with the three-argument
	 * constructor.
	 */
	public Object target;
	/**
	 * Returned by resolve and used by transcode as the GIF transcoder, so its type must match
	 * whichever use the instance gets.
	 */
	public Object result;

	/**
	 * With result left null, resolve and resolveFrame return null on an instance built this way.
	 */
	public ImageCacheLoader() {
		cache = new LottieFrameInfo<>();
		result = null;
	}

	/**
	 * Ignores params and returns only the stored result.
	 */
	public Object resolve(LottieFrameInfo params) {
		return result;
	}

	// Fills the shared frame info held in cache, then resolves with it
	public final Object resolveFrame(float first, float second, Object firstValue, Object secondValue, float third, float fourth, float fifth) {
		// The cast succeeds only when cache holds a LottieFrameInfo, which is true for the
		// no-argument and ViewModelStore constructors. Each call overwrites the same instance, so
		// values from an earlier call do not survive.
		LottieFrameInfo req = (LottieFrameInfo) cache;
		req.a = first;
		req.b = second;
		req.c = firstValue;
		req.d = secondValue;
		req.e = third;
		req.f = fourth;
		req.g = fifth;
		return resolve(req);
	}

	@Override
	public final Resource transcode(Resource holder, Options request) {
		// Needs cache to be a BitmapPool and target and result to be ResourceTranscoder instances,
		// as the three-argument constructor can supply; other constructors lead to
		// ClassCastException here.
		Drawable drawable = (Drawable) holder.get();

		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			BitmapResource result = BitmapResource.obtain(bitmap, (BitmapPool) cache);
			return ((ResourceTranscoder) target).transcode(result, request);
		}
		else if(drawable instanceof GifDrawable) {
			return ((ResourceTranscoder) result).transcode(holder, request);
		}

		// Drawables that are neither BitmapDrawable nor GifDrawable produce no resource.
		return null;
	}


	public ImageCacheLoader(Object imageLoader, Object referenceCounter, Object handler) {
		this.cache = imageLoader;
		this.target = referenceCounter;
		this.result = handler;
	}

	/**
	 * Builds two lists parallel to masks by index: cache gets a ShapeKeyframeAnimation from each
	 * mask's b.l, and target gets each mask's c.a() result. An empty list gives two empty lists.
	 */
	public ImageCacheLoader(List<Mask> masks) {
		this.result = masks;
		this.cache = new ArrayList<ShapeKeyframeAnimation>(masks.size());
		this.target = new ArrayList<>(masks.size());
		for(int i = 0; i < masks.size(); i++) {
			((List) cache).add(new ShapeKeyframeAnimation(((List) masks.get(i).b.l)));
			((List) target).add(masks.get(i).c.a());
		}
	}

	public ImageCacheLoader(ImageLoader imageLoader, ReferenceCounter referenceCounter) {
		Intrinsics.f(imageLoader, "imageLoader");
		Intrinsics.f(referenceCounter, "referenceCounter");
		this.cache = imageLoader;
		this.target = referenceCounter;
		this.result = null;
	}


	public ImageCacheLoader(ComponentRegistry registry, RegistryState state) {
		cache = registry;
		target = state;
		result = new ConcurrentHashMap();
	}

	/**
	 * result is assigned twice, so it ends up holding the store, and resolveFrame on this instance
	 * returns that store.
	 */
	public ImageCacheLoader(ViewModelStore value) {
		cache = new LottieFrameInfo<>();
		result = null;
		result = value;
	}

	/**
	 * outer lets one instance point to another, so instances can be chained through result.
	 */
	public ImageCacheLoader(TypeDescriptor classifierDescriptor, List arguments, ImageCacheLoader outer) {
		Intrinsics.f(classifierDescriptor, "classifierDescriptor");
		Intrinsics.f(arguments, "arguments");
		cache = classifierDescriptor;
		target = arguments;
		result = outer;
	}
}
