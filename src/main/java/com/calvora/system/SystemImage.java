package com.calvora.system;

/**
 * A texture uploaded to GL. texture[0] is the GL texture name; width and height are the size of
 * the uploaded texture storage, which the texture coordinates are divided by. Instances come from
 * SystemUtility.
 */
public final class SystemImage {

	public int[] texture = new int[1];

	private int width;

	private int height;

	private final String fileName;

	SystemImage(int textureId, int width, int height, String fileName) {
		this.texture[0] = textureId;
		this.width = width;
		this.height = height;
		this.fileName = fileName == null ? "" : fileName;
	}

	/**
	 * The texture is gone: texture 0 and size 0, which draws nothing.
	 */
	void release() {
		texture[0] = 0;
		width = 0;
		height = 0;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * The path the image was loaded from, or "" when it was not loaded from a file.
	 */
	public String getFileName() {
		return fileName;
	}
}
