package com.calvora.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps up to maxSize freed objects for reuse. A reused object comes back as it was freed.
 */
public class Pool<T> {

	public interface PoolObjectFactory<T> {
		T createObject();
	}

	private final List<T> freeObjects;
	private final PoolObjectFactory<T> factory;
	private final int maxSize;

	public Pool(PoolObjectFactory<T> factory, int maxSize) {
		this.factory = factory;
		this.maxSize = maxSize;
		this.freeObjects = new ArrayList<T>(maxSize);
	}

	public T newObject() {
		if (freeObjects.isEmpty()) return factory.createObject();
		return freeObjects.remove(freeObjects.size() - 1);
	}

	public void free(T object) {
		if (freeObjects.size() < maxSize) freeObjects.add(object);
	}
}
