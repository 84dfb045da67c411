/*
 * Draws textured 2D sprites, rotated strips, polyline strokes and point quads through an OpenGL ES
 * 1.x context, flipping screen y (down) into GL y (up) with screenHeight. Each draw method fills a
 * scratch vertex and texture-coordinate array, then either draws it at once as a triangle strip
 * or, while batching is set, appends two triangles per quad to shared batch arrays that flushBatch
 * sends to GL in one call. Batching lasts only until the next flush, because flushBatch clears the
 * flag. In immediate mode, cached colour and blend values skip repeated glColor4f and glBlendFunc
 * calls; resetOpenGLStatus invalidates that cache. setGL and setScreenHeight must run before any
 * draw.
 */
package com.calvora.system;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.calvora.game.util.PointPath;

/**
 * Singleton 2D renderer on OpenGL ES 1.x with optional batching of textured quads.
 */
public final class SystemGraphics {
    
    /**
     * Created by the first getInstance call and then shared by every caller.
     */
    private static SystemGraphics instance = null;
    
    /**
     * Base for the percentage parameters (scaleX, scaleY, width, ww) that the draw methods divide
     * by 100; a value of 100 leaves the size unchanged.
     */
    public static final int SCALE = 100;
    public static final int X = 0; // Constant representing x-axis for 2D array coordinates
    public static final int Y = 1; // Constant representing y-axis for 2D array coordinates
    
    /**
     * Blend factor values passed unchanged to glBlendFunc as GL enum values; 1 is GL_ONE in the GL
     * standard.
     */
    public static final int SG_GL_DFACTOR_ONE = 1;
	public static final int SG_GL_SFACTOR_ONE = 1;
	public static final int SG_GL_PHOTOSHOP_SCREEN_DFACTOR = 0x0301;
	public static final int SG_GL_PHOTOSHOP_SCREEN_SFACTOR = 1;
	public static final int SG_GL_ONE_MINUS_SRC_ALPHA = 0x0303;
	public static final int SG_GL_SRC_ALPHA = 0x0302;

	/**
	 * Incremented once per GL draw call, but only while tracking is on; only resetFrameCount
	 * clears it.
	 */
	private int frameCount = 0;
	/**
	 * Like frameCount, but startTracking sets it back to zero.
	 */
	private int trackedDrawCount = 0;
	/**
	 * Counts every GL draw call, whether or not tracking is on, until resetDrawCalls.
	 */
	private int drawCalls = 0;
	private boolean tracking = false;

	public static int getPriceCharCount() {
		return PRICE_CHAR_STRINGS.length;
	}

	public static int getPriceCharLength(final int index) {
		return PRICE_CHAR_STRINGS[index].length();
	}

	private int currentTextureCount = 0;
	/**
	 * Per-vertex RGBA for the batch: 6 vertices × 4 floats = 24 floats per quad, 1024 quads.
	 */
	private final float[] currentColors = new float[24 * 1024];
	/**
	 * One quad's corners in strip order: top-left, top-right, bottom-left, bottom-right, as (u,v)
	 * or (x,y) pairs.
	 */
	private final float[] quadTexCoords = new float[8];
	private final short[] quadVertices = new short[8];
	// Order of the texture coordinate slots for each of the eight flip/rotation transforms
	private final int[][] cornerIndexTable = new int[][] {
			{ 0, 1, 2, 3, 4, 5, 6, 7 }, { 4, 5, 6, 7, 0, 1, 2, 3 }, { 2, 3, 0, 1, 6, 7, 4, 5 },
			{ 6, 7, 4, 5, 2, 3, 0, 1 }, { 0, 1, 4, 5, 2, 3, 6, 7 }, { 2, 3, 6, 7, 0, 1, 4, 5 },
			{ 4, 5, 0, 1, 6, 7, 2, 3 }, { 6, 7, 2, 3, 4, 5, 0, 1 } };
	/**
	 * Used to turn screen y into GL y as screenHeight - y, so y = 20 on a 480-high screen becomes
	 * 460.
	 */
	private int screenHeight;
	/**
	 * Last colour sent by glColor4f in immediate mode. Compared against each call's colour so the
	 * call is skipped when nothing changed.
	 */
	private int red;
	private int green;
	private int blue;
	private int alpha;
	/**
	 * Last blend pair sent to glBlendFunc; both batch setup and immediate draws read and update
	 * it.
	 */
	private int blendSrcFactor;
	private int blendDstFactor;

	/**
	 * Blend pair and texture of the current batch. drawSprite compares each new quad against this
	 * key to decide whether the batch must be flushed first.
	 */
	private int batchSrcFactor;
	private int batchDstFactor;
	private int batchTexture;
	// Batch storage for up to 1024 quads (two triangles each)
	private final short[] batchVertices = new short[12 * 1024];
	/**
	 * Texture coordinates that match batchVertices one to one: 12 floats per quad.
	 */
	private final float[] batchTexCoords2 = new float[12 * 1024];
	/**
	 * The constructor sets all 100 entries to -1.
	 */
	private final int[] textureSlots = new int[100];
	/**
	 * Mixed-length labels, so getPriceCharLength(0) is 1 and getPriceCharLength(16), for "CN", is
	 * 2.
	 */
	public static final String[] PRICE_CHAR_STRINGS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", ",", "$",
			"\u00a5", "\u20ac", "\u00a3", "CN", "US", "CA", "AU", "JP", "HK", "NT", "S" };

	/**
	 * Grown only when a path has more points than fit (4 values per point) and reused otherwise,
	 * so they can be longer than the current path.
	 */
	private float[] strokeTexCoords;
	/**
	 * Same layout as strokeTexCoords; it is kept apart so the two stroke methods do not overwrite
	 * each other's scratch data.
	 */
	private float[] strokeTexCoordsAlt; // Alternative buffer for textured stroke
	private short[] strokeVertices;
	private short[] strokeVerticesAlt;
	/**
	 * Two values per point, grown like the stroke arrays.
	 */
	private float[] pointTexCoords;
	private short[] pointVertices;

    /**
     * Null until setGL; every draw, clear and filter method calls through it.
     */
    private GL10 gl;

    /**
     * Sizes the direct buffers for a full batch of 1024 quads: colours 98304 bytes = 24576 floats
     * (24 per quad), texture coordinates 49152 bytes = 12288 floats, and positions 24576 bytes =
     * 12288 shorts (12 per quad).
     */
    private SystemGraphics() {
		for (int i = 0; i < 100; i++) {
			textureSlots[i] = -1;
		}

		colorByteBuffer = ByteBuffer.allocateDirect(98304);
		// Native byte order lets GL read the buffer contents as they are laid out in memory.
		colorByteBuffer.order(ByteOrder.nativeOrder());
		colorBuffer = colorByteBuffer.asFloatBuffer();

		texCoordByteBuffer = ByteBuffer.allocateDirect(49152);
		texCoordByteBuffer.order(ByteOrder.nativeOrder());
		texCoordBuffer = texCoordByteBuffer.asFloatBuffer();

		indexByteBuffer = ByteBuffer.allocateDirect(24576);
		indexByteBuffer.order(ByteOrder.nativeOrder());
		indexBuffer = indexByteBuffer.asShortBuffer();
	}

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static SystemGraphics getInstance() {
		if (instance == null) {
			instance = new SystemGraphics();
		}
		return instance;
	}

	/**
	 * Copies the array into a new native-order direct buffer and rewinds it to 0, so GL reads from
	 * the first element. A new buffer is allocated on every call.
	 */
	private static FloatBuffer toFloatBuffer(final float[] values) {
		ByteBuffer tempBuffer = ByteBuffer.allocateDirect(values.length << 2);
		tempBuffer.order(ByteOrder.nativeOrder());
		FloatBuffer result = tempBuffer.asFloatBuffer();
		result.put(values);
		result.position(0);
		return result;
	}

	/**
	 * Same as toFloatBuffer, for the short vertex arrays used with GL_SHORT pointers.
	 */
	private static ShortBuffer toShortBuffer(final short[] values) {
		ByteBuffer tempBuffer = ByteBuffer.allocateDirect(values.length << 2);
		tempBuffer.order(ByteOrder.nativeOrder());
		ShortBuffer result = tempBuffer.asShortBuffer();
		result.put(values);
		result.position(0);
		return result;
	}

	/**
	 * Only height is stored; width is ignored. Every later draw uses the height to flip y.
	 */
	public final void setScreenHeight(final int width, final int height) {
		screenHeight = height;
	}

	/**
	 * Converts 0–255 channels to GL's 0–1 range, so 255 becomes 1.0 and 128 becomes about 0.502.
	 * Clears both the colour and depth buffers.
	 */
	public final void clearScreen(final int r, final int g, final int b, final int a) {
		gl.glClearColor(r / 255f, g / 255f, b / 255f, a / 255f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
	}

	/**
	 * Draws the w×h source region at (x, y) in image at screen position (xa, xb). It applies
	 * transform, scale percentages and an optional rotation of angle/10 degrees about (offset4,
	 * offset5), and tints with red/green/blue/alpha. Depending on the batching flag, the quad is
	 * either queued or drawn at once.
	 */
	public final void drawSprite(final SystemImage image, final int x, final int y, final float w, final float h,
			final int transform, final float xa, final float xb, final int red, final int green, final int blue,
			final int alpha, final int blendSrcFactor, final int blendDstFactor, final float angle, final float scaleX,
			final float scaleY, final float offset4, final float offset5) {
		// The transform row decides which corner slot gets each source corner. With transform 1,
		// the source's top-left (u,v) goes to slots 4 and 5, the bottom-left vertex, so the image
		// is flipped vertically. With image width 256, x = 64 and w = 32, u runs from 0.25 to
		// 0.375.
		quadTexCoords[cornerIndexTable[transform][0]] = x / (float) image.getWidth();
		quadTexCoords[cornerIndexTable[transform][1]] = y / (float) image.getHeight();
		quadTexCoords[cornerIndexTable[transform][2]] = (x + w) / (float) image.getWidth();
		quadTexCoords[cornerIndexTable[transform][3]] = y / (float) image.getHeight();
		quadTexCoords[cornerIndexTable[transform][4]] = x / (float) image.getWidth();
		quadTexCoords[cornerIndexTable[transform][5]] = (y + h) / (float) image.getHeight();
		quadTexCoords[cornerIndexTable[transform][6]] = (x + w) / (float) image.getWidth();
		quadTexCoords[cornerIndexTable[transform][7]] = (y + h) / (float) image.getHeight();
		// Scales the on-screen size by percentage: w = 40 with scaleX = 150 gives ww = 60. The
		// texture region itself stays w×h.
		float ww = w;
		if (scaleX != 100) {
			ww = ww * scaleX / 100;
		}
		float hh = h;
		if (scaleY != 100) {
			hh = hh * scaleY / 100;
		}
		// Transforms 0–3 keep width along x. Transforms 4–7 turn the quad a quarter turn, so hh
		// spans x and ww spans y.
		switch (transform) {
		case 0:
		case 1:
		case 2:
		case 3:

			// Example: screenHeight 480, xa 10, xb 20, ww 60 and hh 40 give the corners (10,460),
			// (70,460), (10,420), (70,420). The top edge has the larger GL y.
			quadVertices[0] = (short) xa;
			quadVertices[1] = (short) (screenHeight - xb);
			quadVertices[2] = (short) (xa + ww);
			quadVertices[3] = (short) (screenHeight - xb);
			quadVertices[4] = (short) xa;
			quadVertices[5] = (short) (screenHeight - (xb + hh));
			quadVertices[6] = (short) (xa + ww);
			quadVertices[7] = (short) (screenHeight - (xb + hh));
			break;
		case 4:
		case 5:
		case 6:
		case 7:
			quadVertices[0] = (short) xa;
			quadVertices[1] = (short) (screenHeight - xb);
			quadVertices[2] = (short) (xa + hh);
			quadVertices[3] = (short) (screenHeight - xb);
			quadVertices[4] = (short) xa;
			quadVertices[5] = (short) (screenHeight - (xb + ww));
			quadVertices[6] = (short) (xa + hh);
			quadVertices[7] = (short) (screenHeight - (xb + ww));
			break;
		}
		if (angle != 0) {
			// Rotate the quad around (offset4, offset5); angle is in tenths of a degree
			for (int i = 0; i < 4; i++) {
				quadVertices[(i << 1) + 0] -= offset4;
			}
			for (int i = 0; i < 4; i++) {
				quadVertices[(i << 1) + 1] -= (screenHeight - offset5);
			}
			// Example: angle 900 means 90 degrees, which becomes -π/2 radians. Because GL y points
			// up, the negation makes a positive angle turn clockwise on screen. Each rotated
			// coordinate is truncated to a short.
			float _angle = (float) (-(angle / 10) * Math.PI / 180);
			for (int i = 0; i < 4; i++) {
				float xTemp = quadVertices[(i << 1) + 0];
				float yTemp = quadVertices[(i << 1) + 1];
				quadVertices[(i << 1) + 0] = (short) (xTemp * Math.cos(_angle) - yTemp * Math.sin(_angle));
				quadVertices[(i << 1) + 1] = (short) (xTemp * Math.sin(_angle) + yTemp * Math.cos(_angle));
			}
			for (int i = 0; i < 4; i++) {
				// Moves the corners back from the pivot-relative frame to screen space. This must
				// follow the rotation, or the quad would turn about the GL origin instead of
				// (offset4, offset5).
				quadVertices[(i << 1) + 0] += offset4;
			}

			for (int i = 0; i < 4; i++) {
				quadVertices[(i << 1) + 1] += (screenHeight - offset5);
			}
		}

		// Batched quads are stored as two separate triangles (v0,v1,v2) and (v1,v2,v3), because
		// several quads in one GL_TRIANGLES call cannot share one strip.
		if (batching) {
			boolean flushBatch = false;
			// A quad with a different key flushes the batch before it and starts its own. The flush
			// below draws it and clears batching, so later draws are immediate until enableBatching
			// is called again.
			if (currentTextureCount > 0 && !(batchSrcFactor == blendSrcFactor && batchDstFactor == blendDstFactor
					&& batchTexture == image.texture[0])) {
				// Resetting batching right after the flush lets this quad become the first entry
				// of a fresh batch under its own blend pair and texture.
				flushBatch();
				batching = true;
				flushBatch = true;
			}
			// Only the first quad of a batch sets blend, texture and the colour array. Later quads
			// rely on the key check above to match that state.
			if (currentTextureCount == 0) {
				gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
				if (this.blendSrcFactor != blendSrcFactor || this.blendDstFactor != blendDstFactor) {
					gl.glBlendFunc(blendSrcFactor, blendDstFactor);
					this.blendSrcFactor = blendSrcFactor;
					this.blendDstFactor = blendDstFactor;
				}
				gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);
				batchSrcFactor = blendSrcFactor;
				batchDstFactor = blendDstFactor;
				batchTexture = image.texture[0];
			}

			// Each quad takes 12 shorts starting at currentTextureCount * 12; quad 3, for example,
			// fills indices 36–47.
			batchVertices[currentTextureCount * 12] = quadVertices[0];
			batchVertices[currentTextureCount * 12 + 1] = quadVertices[1];
			batchVertices[currentTextureCount * 12 + 2] = quadVertices[2];
			batchVertices[currentTextureCount * 12 + 3] = quadVertices[3];
			batchVertices[currentTextureCount * 12 + 4] = quadVertices[4];
			batchVertices[currentTextureCount * 12 + 5] = quadVertices[5];

			batchVertices[currentTextureCount * 12 + 6] = quadVertices[2];
			batchVertices[currentTextureCount * 12 + 7] = quadVertices[3];
			batchVertices[currentTextureCount * 12 + 8] = quadVertices[4];
			batchVertices[currentTextureCount * 12 + 9] = quadVertices[5];
			batchVertices[currentTextureCount * 12 + 10] = quadVertices[6];
			batchVertices[currentTextureCount * 12 + 11] = quadVertices[7];

			batchTexCoords2[currentTextureCount * 12] = quadTexCoords[0];
			batchTexCoords2[currentTextureCount * 12 + 1] = quadTexCoords[1];
			batchTexCoords2[currentTextureCount * 12 + 2] = quadTexCoords[2];
			batchTexCoords2[currentTextureCount * 12 + 3] = quadTexCoords[3];
			batchTexCoords2[currentTextureCount * 12 + 4] = quadTexCoords[4];
			batchTexCoords2[currentTextureCount * 12 + 5] = quadTexCoords[5];

			batchTexCoords2[currentTextureCount * 12 + 6] = quadTexCoords[2];
			batchTexCoords2[currentTextureCount * 12 + 7] = quadTexCoords[3];
			batchTexCoords2[currentTextureCount * 12 + 8] = quadTexCoords[4];
			batchTexCoords2[currentTextureCount * 12 + 9] = quadTexCoords[5];
			batchTexCoords2[currentTextureCount * 12 + 10] = quadTexCoords[6];
			batchTexCoords2[currentTextureCount * 12 + 11] = quadTexCoords[7];

			// The tint is repeated on all six vertices, because the batch colours vertices through
			// the colour array rather than glColor4f.
			for (int i = 0; i < 6; i++) {
				currentColors[currentTextureCount * 24 + i * 4] = red / 255f;
				currentColors[currentTextureCount * 24 + i * 4 + 1] = green / 255f;
				currentColors[currentTextureCount * 24 + i * 4 + 2] = blue / 255f;
				currentColors[currentTextureCount * 24 + i * 4 + 3] = alpha / 255f;
			}
			currentTextureCount++;
			// A quad that started its own batch is drawn straight away. A full batch of 1024 quads
			// is flushed and batching is turned back on, so queuing goes on from an empty buffer.
			if (flushBatch) {
				flushBatch();
			} else if (currentTextureCount >= 1024) {
				flushBatch();
				batching = true;
			}

		} else {
			// The cached values skip redundant GL state changes. They hold true only while nothing
			// else changes blend or colour without calling resetOpenGLStatus.
			if (this.blendSrcFactor != blendSrcFactor || this.blendDstFactor != blendDstFactor) {
				gl.glBlendFunc(blendSrcFactor, blendDstFactor);
				this.blendSrcFactor = blendSrcFactor;
				this.blendDstFactor = blendDstFactor;
			}
			if (this.red != red || this.green != green || this.blue != blue || this.alpha != alpha) {
				gl.glColor4f(red / 255f, green / 255f, blue / 255f, alpha / 255f);
				this.red = red;
				this.green = green;
				this.blue = blue;
				this.alpha = alpha;
			}
			gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);
			// New direct buffers are built on each immediate draw, because GL reads client arrays
			// from native memory.
			gl.glVertexPointer(2, GL10.GL_SHORT, 0, toShortBuffer(quadVertices));
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, toFloatBuffer(quadTexCoords));

			// The four corners in strip order form two triangles covering the quad.
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

			drawCalls++;
			if (tracking) {
				trackedDrawCount++;
				frameCount++;
			}
		}

	}

	/**
	 * Stretches a w-wide source strip from (rotX1, rotY1) toward (rotX2, rotY2). Its length is the
	 * distance between the points, and its width is ww percent of w. The quad is built around the
	 * origin, then moved and turned with the GL matrix instead of rotating each vertex by hand.
	 */
	public final void drawRotatedSprite(final SystemImage image, final int srcX, final int srcY, final int w,
			final int h, final int ww, final int rotX1, final int rotY1, final int rotX2, final int rotY2,
			final int g,
			final int b, final int al, final int dst, final int blendSrcFactor,
			final int blendDstFactor) {

		// Unlike drawSprite, no transform table is used; the source corners always go into slots
		// 0–7 in order.
		quadTexCoords[0] = srcX / (float) image.getWidth();
		quadTexCoords[1] = srcY / (float) image.getHeight();
		quadTexCoords[2] = (srcX + w) / (float) image.getWidth();
		quadTexCoords[3] = srcY / (float) image.getHeight();
		quadTexCoords[4] = srcX / (float) image.getWidth();
		quadTexCoords[5] = (srcY + h) / (float) image.getHeight();
		quadTexCoords[6] = (srcX + w) / (float) image.getWidth();
		quadTexCoords[7] = (srcY + h) / (float) image.getHeight();

		// The 90-degree offset makes a direction straight down the screen give 0. For example,
		// (0,0)→(0,100) gives atan2 = 90°, so angle is 0 and no rotation is needed.
		double angle = Math.atan2(rotY2 - rotY1, rotX2 - rotX1);
		angle = angle * 180 / Math.PI;
		angle -= 90;
		int x, y;
		// Example: w = 32 and ww = 50 give a strip 16 units wide. A target 100 units away gives y
		// = 100.
		x = (int) (ww * w / 100f);
		y = (int) Math.sqrt((double) (rotX2 - rotX1) * (rotX2 - rotX1) + (double) (rotY2 - rotY1) * (rotY2 - rotY1));
		// Relative to the anchor, the y rows simplify to 2 and -y. The strip starts 2 units behind
		// the anchor and runs y units toward the target in GL space.
		quadVertices[0] = (short) (-x / 2);
		quadVertices[1] = (short) (screenHeight - (screenHeight - 2));
		quadVertices[2] = (short) (x / 2);
		quadVertices[3] = (short) (screenHeight - (screenHeight - 2));
		quadVertices[4] = (short) (-x / 2);
		quadVertices[5] = (short) (screenHeight - (screenHeight + y));
		quadVertices[6] = (short) (x / 2);
		quadVertices[7] = (short) (screenHeight - (y + screenHeight));

		// The push and matching pop keep the translate and rotate from affecting later draws.
		gl.glPushMatrix();

		gl.glTranslatef((float) rotX1, screenHeight - (float) rotY1, 0);
		gl.glRotatef((float) -angle, 0, 0, 1);

		gl.glBlendFunc(blendSrcFactor, blendDstFactor);

		// The strip is always drawn untinted white.
		gl.glColor4f(1f, 1f, 1f, 1f);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);
		gl.glVertexPointer(2, GL10.GL_SHORT, 0, toShortBuffer(quadVertices));
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, toFloatBuffer(quadTexCoords));
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		drawCalls++;

		if (tracking) {
			trackedDrawCount++;
			frameCount++;
		}
		gl.glPopMatrix();

	}

	/**
	 * Builds a ribbon srcW×width/100 wide along the path's points. It places two vertices per
	 * point, offset at right angles to the travel direction, and stretches the srcH-tall source
	 * region along the whole path, top to bottom. The ribbon is queued as one quad per segment or
	 * drawn as one strip.
	 */
	public final void drawPolylineStroke(final SystemImage image, final int srcX, final int srcY, final int srcW,
			final int srcH, final PointPath path, final float width, final int blendSrcFactor,
			final int blendDstFactor) {
		final int count = path.getCount();
		// Holds 4 values per point: the left and right vertex, each an (x, y) or (u, v) pair.
		if (strokeTexCoords == null || strokeTexCoords.length < count << 2) {
			strokeTexCoords = new float[count << 2];
			strokeVertices = new short[count << 2];
		}

		float x = 0;
		float y = 0;
		float x2 = 0;
		float y2 = 0;

		for (int i = 0; i < count; i++) {

			strokeTexCoords[(i << 2) + 0] = srcX / (float) image.getWidth();
			// The v coordinate steps evenly from srcY to srcY+srcH with integer division. With
			// count 5 and srcH 64, point 1 sits 16 pixels down and point 4 sits at 64.
			strokeTexCoords[(i << 2) + 1] = (i * srcH / (count - 1) + srcY) / (float) image.getHeight();
			strokeTexCoords[(i << 2) + 2] = (srcX + srcW) / (float) image.getWidth();
			strokeTexCoords[(i << 2) + 3] = (i * srcH / (count - 1) + srcY) / (float) image.getHeight();
		}
		// Example: srcW 40 and width 50 give w2 = 20. The integer w2/2 = 10 is the half-width used
		// below.
		final int w2 = (int) (srcW * width / 100);
		for (int i = 0; i < count; i++) {
			if (i != count - 1) {
				// The direction runs from the next point back to this one. The last point keeps
				// the previous segment's offsets, because x and y are not recomputed for it.
				double angle = Math.atan2(path.points[i][1] - path.points[i + 1][1],
						path.points[i][0] - path.points[i + 1][0]);
				angle = angle * 180 / Math.PI;
				// The pair (sin, cos) × half-width is the side offset. For a segment from (0,0) to
				// (10,0), atan2(0,-10) = 180° gives x = 0 and y = -10, so the two vertices sit 10
				// pixels above and below the point on screen.
				x = (float) (w2 / 2 * Math.sin(angle * Math.PI / 180));
				y = (float) (w2 / 2 * Math.cos(angle * Math.PI / 180));
			}
			if (i == 0) {

				strokeVertices[(i << 2) + 0] = (short) (path.points[i][0] + x);
				strokeVertices[(i << 2) + 1] = (short) (screenHeight - (path.points[i][1] - y));
				strokeVertices[(i << 2) + 2] = (short) (path.points[i][0] - x);
				strokeVertices[(i << 2) + 3] = (short) (screenHeight - (path.points[i][1] + y));

			} else {
				// Interior points average the offsets of the segment before and after them. This
				// smooths the joint instead of leaving a gap or overlap at bends.
				strokeVertices[(i << 2) + 0] = (short) (path.points[i][0] + (x2 + x) / 2);
				strokeVertices[(i << 2) + 1] = (short) (screenHeight - (path.points[i][1] - (y2 + y) / 2));
				strokeVertices[(i << 2) + 2] = (short) (path.points[i][0] - (x + x2) / 2);
				strokeVertices[(i << 2) + 3] = (short) (screenHeight - (path.points[i][1] + (y + y2) / 2));
			}
			x2 = x;
			y2 = y;
		}
		// Only an empty batch binds the texture and blend pair. Segments are then added under
		// whatever the batch already has bound.
		if (batching) {
			if (currentTextureCount == 0) {
				gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

				if (this.blendSrcFactor != blendSrcFactor || this.blendDstFactor != blendDstFactor) {
					gl.glBlendFunc(blendSrcFactor, blendDstFactor);
					this.blendSrcFactor = blendSrcFactor;
					this.blendDstFactor = blendDstFactor;
				}
				gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);
				batchSrcFactor = blendSrcFactor;
				batchDstFactor = blendDstFactor;
				batchTexture = image.texture[0];
			}
			// Segment i uses the 8 values from i*4: the left and right vertices of points i and
			// i+1, split into the triangles (L_i, R_i, L_i+1) and (R_i, L_i+1, R_i+1).
			for (int i = 0; i < count - 1; i++) {

				batchVertices[currentTextureCount * 12] = strokeVertices[(i << 2) + 0];
				batchVertices[currentTextureCount * 12 + 1] = strokeVertices[(i << 2) + 1];
				batchVertices[currentTextureCount * 12 + 2] = strokeVertices[(i << 2) + 2];
				batchVertices[currentTextureCount * 12 + 3] = strokeVertices[(i << 2) + 3];
				batchVertices[currentTextureCount * 12 + 4] = strokeVertices[(i << 2) + 4];
				batchVertices[currentTextureCount * 12 + 5] = strokeVertices[(i << 2) + 5];

				batchVertices[currentTextureCount * 12 + 6] = strokeVertices[(i << 2) + 2];
				batchVertices[currentTextureCount * 12 + 7] = strokeVertices[(i << 2) + 3];
				batchVertices[currentTextureCount * 12 + 8] = strokeVertices[(i << 2) + 4];
				batchVertices[currentTextureCount * 12 + 9] = strokeVertices[(i << 2) + 5];
				batchVertices[currentTextureCount * 12 + 10] = strokeVertices[(i << 2) + 6];
				batchVertices[currentTextureCount * 12 + 11] = strokeVertices[(i << 2) + 7];

				batchTexCoords2[currentTextureCount * 12] = strokeTexCoords[(i << 2) + 0];
				batchTexCoords2[currentTextureCount * 12 + 1] = strokeTexCoords[(i << 2) + 1];
				batchTexCoords2[currentTextureCount * 12 + 2] = strokeTexCoords[(i << 2) + 2];
				batchTexCoords2[currentTextureCount * 12 + 3] = strokeTexCoords[(i << 2) + 3];
				batchTexCoords2[currentTextureCount * 12 + 4] = strokeTexCoords[(i << 2) + 4];
				batchTexCoords2[currentTextureCount * 12 + 5] = strokeTexCoords[(i << 2) + 5];

				batchTexCoords2[currentTextureCount * 12 + 6] = strokeTexCoords[(i << 2) + 2];
				batchTexCoords2[currentTextureCount * 12 + 7] = strokeTexCoords[(i << 2) + 3];
				batchTexCoords2[currentTextureCount * 12 + 8] = strokeTexCoords[(i << 2) + 4];
				batchTexCoords2[currentTextureCount * 12 + 9] = strokeTexCoords[(i << 2) + 5];
				batchTexCoords2[currentTextureCount * 12 + 10] = strokeTexCoords[(i << 2) + 6];
				batchTexCoords2[currentTextureCount * 12 + 11] = strokeTexCoords[(i << 2) + 7];

				// Batched segments carry opaque white, the same as the glColor4f(1,1,1,1) of the
				// immediate path.
				for (int j = 0; j < 6; j++) {
					currentColors[currentTextureCount * 24 + j * 4] = 1f;
					currentColors[currentTextureCount * 24 + j * 4 + 1] = 1f;
					currentColors[currentTextureCount * 24 + j * 4 + 2] = 1f;
					currentColors[currentTextureCount * 24 + j * 4 + 3] = 1f;
				}

				currentTextureCount++;
				// flushBatch disables the colour array and clears batching, so both are restored
				// here. The texture and blend pair stay bound, because the setup above is not run
				// again.
				if (currentTextureCount == 1024) {
					flushBatch();
					batching = true;
					gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
				}
			}
		} else {
			if (this.blendSrcFactor != blendSrcFactor || this.blendDstFactor != blendDstFactor) {
				gl.glBlendFunc(blendSrcFactor, blendDstFactor);
				this.blendSrcFactor = blendSrcFactor;
				this.blendDstFactor = blendDstFactor;
			}
			// Forces white only when the cached colour differs, then records that in the cache.
			if (red != 0xff || green != 0xff || blue != 0xff || alpha != 0xff) {
				gl.glColor4f(1f, 1f, 1f, 1f);
				red = 0xff;
				green = 0xff;
				blue = 0xff;
				alpha = 0xff;
			}
			gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);
			gl.glVertexPointer(2, GL10.GL_SHORT, 0, toShortBuffer(strokeVertices));
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, toFloatBuffer(strokeTexCoords));

			// Two vertices per point, so a 5-point path is drawn as a 10-vertex strip.
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, count << 1);

			drawCalls++;
			if (tracking) {
				trackedDrawCount++;
				frameCount++;
			}
		}

	}

	/**
	 * Works like drawPolylineStroke, but tints with red/green/blue/alpha and tiles the source
	 * region. The region repeats every segmentCount*4 points, beginning startSegment*4 steps into
	 * the first repeat, and zero-length segments keep the previous direction.
	 */
	public final void drawPolylineStrokeTextured(final SystemImage image, final int srcX, final int srcY,
			final int srcW, final int srcH, final PointPath path, final int segmentCount,
			final int startSegment, final float width, final int red, final int green, final int blue,
			final int alpha, final int blendSrcFactor, final int blendDstFactor) {
		final int count = path.getCount();
		if (strokeTexCoordsAlt == null || strokeTexCoordsAlt.length < count << 2) {
			strokeTexCoordsAlt = new float[count << 2];
			strokeVerticesAlt = new short[count << 2];
		}

		float x = 0;
		float y = 0;
		float x2 = 0;
		float y2 = 0;
		// Example: segmentCount 2 and startSegment 0 give steps = 8. With srcH 64, v moves 8
		// pixels per point until step 8 reaches srcY+64.
		int steps = segmentCount << 2;
		int step = startSegment << 2;
		for (int i = 0; i < count; i++) {

			strokeTexCoordsAlt[(i << 2) + 0] = srcX / (float) image.getWidth();
			strokeTexCoordsAlt[(i << 2) + 1] = (step * srcH / steps + srcY) / (float) image.getHeight();
			strokeTexCoordsAlt[(i << 2) + 2] = (srcX + srcW) / (float) image.getWidth();
			strokeTexCoordsAlt[(i << 2) + 3] = (step * srcH / steps + srcY) / (float) image.getHeight();
			// After the point at step 8 (the bottom of the region), step becomes 9 and resets to
			// 0, so the next interior point begins a new repeat at the top. The first and last
			// points never trigger that reset.
			step++;
			// Wrap the texture back to its top, except at the first and last point
			if (step == steps + 1 && i != 0 && i != count - 1) {
				step = 0;
			}
		}
		final int w2 = (int) (srcW * width / 100);
		for (int i = 0; i < count; i++) {
			if (i != count - 1) {
				double d1 = path.points[i][0] - path.points[i + 1][0];
				double d2 = path.points[i][1] - path.points[i + 1][1];
				// Two equal points would give atan2(0,0), which has no usable direction, so the
				// offsets of the previous segment are kept.
				if (d1 != 0 || d2 != 0) {
					double angle = Math.atan2(d2, d1);
					angle = angle * 180 / Math.PI;
					x = (float) (w2 / 2 * Math.sin(angle * Math.PI / 180));
					y = (float) (w2 / 2 * Math.cos(angle * Math.PI / 180));
				}
			}
			if (i == 0) {

				strokeVerticesAlt[(i << 2) + 0] = (short) (path.points[i][0] + x);
				strokeVerticesAlt[(i << 2) + 1] = (short) (screenHeight - (path.points[i][1] - y));
				strokeVerticesAlt[(i << 2) + 2] = (short) (path.points[i][0] - x);
				strokeVerticesAlt[(i << 2) + 3] = (short) (screenHeight - (path.points[i][1] + y));

			} else {
				strokeVerticesAlt[(i << 2) + 0] = (short) (path.points[i][0] + (x2 + x) / 2);
				strokeVerticesAlt[(i << 2) + 1] = (short) (screenHeight - (path.points[i][1] - (y2 + y) / 2));
				strokeVerticesAlt[(i << 2) + 2] = (short) (path.points[i][0] - (x + x2) / 2);
				strokeVerticesAlt[(i << 2) + 3] = (short) (screenHeight - (path.points[i][1] + (y + y2) / 2));
			}
			x2 = x;
			y2 = y;
		}
		// Same batch layout and per-segment split as in drawPolylineStroke, but each vertex
		// carries the given tint.
		if (batching) {
			if (currentTextureCount == 0) {
				gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
				if (this.blendSrcFactor != blendSrcFactor || this.blendDstFactor != blendDstFactor) {
					gl.glBlendFunc(blendSrcFactor, blendDstFactor);
					this.blendSrcFactor = blendSrcFactor;
					this.blendDstFactor = blendDstFactor;
				}
				gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);
				batchSrcFactor = blendSrcFactor;
				batchDstFactor = blendDstFactor;
				batchTexture = image.texture[0];
			}
			for (int i = 0; i < count - 1; i++) {

				batchVertices[currentTextureCount * 12] = strokeVerticesAlt[(i << 2) + 0];
				batchVertices[currentTextureCount * 12 + 1] = strokeVerticesAlt[(i << 2) + 1];
				batchVertices[currentTextureCount * 12 + 2] = strokeVerticesAlt[(i << 2) + 2];
				batchVertices[currentTextureCount * 12 + 3] = strokeVerticesAlt[(i << 2) + 3];
				batchVertices[currentTextureCount * 12 + 4] = strokeVerticesAlt[(i << 2) + 4];
				batchVertices[currentTextureCount * 12 + 5] = strokeVerticesAlt[(i << 2) + 5];

				batchVertices[currentTextureCount * 12 + 6] = strokeVerticesAlt[(i << 2) + 2];
				batchVertices[currentTextureCount * 12 + 7] = strokeVerticesAlt[(i << 2) + 3];
				batchVertices[currentTextureCount * 12 + 8] = strokeVerticesAlt[(i << 2) + 4];
				batchVertices[currentTextureCount * 12 + 9] = strokeVerticesAlt[(i << 2) + 5];
				batchVertices[currentTextureCount * 12 + 10] = strokeVerticesAlt[(i << 2) + 6];
				batchVertices[currentTextureCount * 12 + 11] = strokeVerticesAlt[(i << 2) + 7];

				batchTexCoords2[currentTextureCount * 12] = strokeTexCoordsAlt[(i << 2) + 0];
				batchTexCoords2[currentTextureCount * 12 + 1] = strokeTexCoordsAlt[(i << 2) + 1];
				batchTexCoords2[currentTextureCount * 12 + 2] = strokeTexCoordsAlt[(i << 2) + 2];
				batchTexCoords2[currentTextureCount * 12 + 3] = strokeTexCoordsAlt[(i << 2) + 3];
				batchTexCoords2[currentTextureCount * 12 + 4] = strokeTexCoordsAlt[(i << 2) + 4];
				batchTexCoords2[currentTextureCount * 12 + 5] = strokeTexCoordsAlt[(i << 2) + 5];

				batchTexCoords2[currentTextureCount * 12 + 6] = strokeTexCoordsAlt[(i << 2) + 2];
				batchTexCoords2[currentTextureCount * 12 + 7] = strokeTexCoordsAlt[(i << 2) + 3];
				batchTexCoords2[currentTextureCount * 12 + 8] = strokeTexCoordsAlt[(i << 2) + 4];
				batchTexCoords2[currentTextureCount * 12 + 9] = strokeTexCoordsAlt[(i << 2) + 5];
				batchTexCoords2[currentTextureCount * 12 + 10] = strokeTexCoordsAlt[(i << 2) + 6];
				batchTexCoords2[currentTextureCount * 12 + 11] = strokeTexCoordsAlt[(i << 2) + 7];

				for (int j = 0; j < 6; j++) {
					currentColors[currentTextureCount * 24 + j * 4] = red / 255f;
					currentColors[currentTextureCount * 24 + j * 4 + 1] = green / 255f;
					currentColors[currentTextureCount * 24 + j * 4 + 2] = blue / 255f;
					currentColors[currentTextureCount * 24 + j * 4 + 3] = alpha / 255f;
				}
				currentTextureCount++;
				// Refills a full batch in place: the flush empties it, and batching and the colour
				// array are switched back on for the remaining segments.
				if (currentTextureCount == 1024) {
					flushBatch();
					batching = true;
					gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
				}
			}
		} else {
			if (this.blendSrcFactor != blendSrcFactor || this.blendDstFactor != blendDstFactor) {
				gl.glBlendFunc(blendSrcFactor, blendDstFactor);
				this.blendSrcFactor = blendSrcFactor;
				this.blendDstFactor = blendDstFactor;
			}
			// Unlike drawPolylineStroke, this path sends the caller's tint and updates the colour
			// cache.
			if (this.red != red || this.green != green || this.blue != blue
					|| this.alpha != alpha) {
				gl.glColor4f(red / 255f, green / 255f, blue / 255f, alpha / 255f);
				this.red = red;
				this.green = green;
				this.blue = blue;
				this.alpha = alpha;
			}
			gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);
			gl.glVertexPointer(2, GL10.GL_SHORT, 0, toShortBuffer(strokeVerticesAlt));
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, toFloatBuffer(strokeTexCoordsAlt));

			// count << 1 vertices: the left and right vertex of every point, in one strip.
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, count << 1);
			drawCalls++;

			if (tracking) {
				trackedDrawCount++;
				frameCount++;
			}
		}

	}

	/**
	 * Treats each group of four path points as the corners of one quad, in strip order, textured
	 * with the full srcW×srcH region. The quads are queued into the batch or drawn as one strip.
	 */
	public final void drawPolylinePoints(final SystemImage image, final int srcX, final int srcY, final int srcW,
			final int srcH, final PointPath poly, final int red, final int green,
			final int blue, final int alpha, final int blendSrcFactor, final int blendDstFactor) {
		// count is in shorts, two per point; 8 points give 16 values, enough for 2 groups of four
		// points.
		final int count = poly.getCount() * 2;
		if (pointTexCoords == null || pointTexCoords.length < count) {
			pointTexCoords = new float[count];
			pointVertices = new short[count];
		}
		for (int i = 0; i < count / 8; i++) {
			pointTexCoords[(i << 3) + 0] = srcX / (float) (image.getWidth());
			pointTexCoords[(i << 3) + 1] = srcY / (float) (image.getHeight());
			pointTexCoords[(i << 3) + 2] = (srcX + srcW) / (float) (image.getWidth());
			pointTexCoords[(i << 3) + 3] = srcY / (float) (image.getHeight());
			pointTexCoords[(i << 3) + 4] = srcX / (float) (image.getWidth());
			pointTexCoords[(i << 3) + 5] = (srcY + srcH) / (float) (image.getHeight());
			pointTexCoords[(i << 3) + 6] = (srcX + srcW) / (float) (image.getWidth());
			pointTexCoords[(i << 3) + 7] = (srcY + srcH) / (float) (image.getHeight());

		}
		// Point 4i+k of the path becomes corner k of quad i, with y flipped by screenHeight.
		for (int i = 0; i < count / 8; i++) {
			pointVertices[(i << 3) + 0] = (short) (poly.points[(i << 2) + 0][0]);
			pointVertices[(i << 3) + 1] = (short) (screenHeight - poly.points[(i << 2) + 0][1]);
			pointVertices[(i << 3) + 2] = (short) (poly.points[(i << 2) + 1][0]);
			pointVertices[(i << 3) + 3] = (short) (screenHeight - poly.points[(i << 2) + 1][1]);
			pointVertices[(i << 3) + 4] = (short) (poly.points[(i << 2) + 2][0]);
			pointVertices[(i << 3) + 5] = (short) (screenHeight - poly.points[(i << 2) + 2][1]);
			pointVertices[(i << 3) + 6] = (short) (poly.points[(i << 2) + 3][0]);
			pointVertices[(i << 3) + 7] = (short) (screenHeight - poly.points[(i << 2) + 3][1]);
		}
		if (batching) {
			if (currentTextureCount == 0) {
				gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
				if (this.blendSrcFactor != blendSrcFactor || this.blendDstFactor != blendDstFactor) {
					gl.glBlendFunc(blendSrcFactor, blendDstFactor);
					this.blendSrcFactor = blendSrcFactor;
					this.blendDstFactor = blendDstFactor;
				}
				gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);
				batchSrcFactor = blendSrcFactor;
				batchDstFactor = blendDstFactor;
				batchTexture = image.texture[0];
			}
			// The loop runs count/4 - 1 times and reads 8 values from offset i*4 each time, so it
			// advances two points per quad. With 8 points, it builds quads from points 0–3, 2–5
			// and 4–7.
			for (int i = 0; i < count / 4 - 1; i++) {

				batchVertices[currentTextureCount * 12] = pointVertices[(i << 2) + 0];
				batchVertices[currentTextureCount * 12 + 1] = pointVertices[(i << 2) + 1];
				batchVertices[currentTextureCount * 12 + 2] = pointVertices[(i << 2) + 2];
				batchVertices[currentTextureCount * 12 + 3] = pointVertices[(i << 2) + 3];
				batchVertices[currentTextureCount * 12 + 4] = pointVertices[(i << 2) + 4];
				batchVertices[currentTextureCount * 12 + 5] = pointVertices[(i << 2) + 5];

				batchVertices[currentTextureCount * 12 + 6] = pointVertices[(i << 2) + 2];
				batchVertices[currentTextureCount * 12 + 7] = pointVertices[(i << 2) + 3];
				batchVertices[currentTextureCount * 12 + 8] = pointVertices[(i << 2) + 4];
				batchVertices[currentTextureCount * 12 + 9] = pointVertices[(i << 2) + 5];
				batchVertices[currentTextureCount * 12 + 10] = pointVertices[(i << 2) + 6];
				batchVertices[currentTextureCount * 12 + 11] = pointVertices[(i << 2) + 7];

				batchTexCoords2[currentTextureCount * 12] = pointTexCoords[(i << 2) + 0];
				batchTexCoords2[currentTextureCount * 12 + 1] = pointTexCoords[(i << 2) + 1];
				batchTexCoords2[currentTextureCount * 12 + 2] = pointTexCoords[(i << 2) + 2];
				batchTexCoords2[currentTextureCount * 12 + 3] = pointTexCoords[(i << 2) + 3];
				batchTexCoords2[currentTextureCount * 12 + 4] = pointTexCoords[(i << 2) + 4];
				batchTexCoords2[currentTextureCount * 12 + 5] = pointTexCoords[(i << 2) + 5];

				batchTexCoords2[currentTextureCount * 12 + 6] = pointTexCoords[(i << 2) + 2];
				batchTexCoords2[currentTextureCount * 12 + 7] = pointTexCoords[(i << 2) + 3];
				batchTexCoords2[currentTextureCount * 12 + 8] = pointTexCoords[(i << 2) + 4];
				batchTexCoords2[currentTextureCount * 12 + 9] = pointTexCoords[(i << 2) + 5];
				batchTexCoords2[currentTextureCount * 12 + 10] = pointTexCoords[(i << 2) + 6];
				batchTexCoords2[currentTextureCount * 12 + 11] = pointTexCoords[(i << 2) + 7];

				for (int j = 0; j < 6; j++) {
					currentColors[currentTextureCount * 24 + j * 4] = red / 255f;
					currentColors[currentTextureCount * 24 + j * 4 + 1] = green / 255f;
					currentColors[currentTextureCount * 24 + j * 4 + 2] = blue / 255f;
					currentColors[currentTextureCount * 24 + j * 4 + 3] = alpha / 255f;
				}
				currentTextureCount++;
				if (currentTextureCount == 1024) {
					flushBatch();
					batching = true;
					gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
				}
			}
		} else {
			if (this.blendSrcFactor != blendSrcFactor || this.blendDstFactor != blendDstFactor) {
				gl.glBlendFunc(blendSrcFactor, blendDstFactor);
				this.blendSrcFactor = blendSrcFactor;
				this.blendDstFactor = blendDstFactor;
			}
			if (this.red != red || this.green != green || this.blue != blue
					|| this.alpha != alpha) {
				gl.glColor4f(red / 255f, green / 255f, blue / 255f, alpha / 255f);
				this.red = red;
				this.green = green;
				this.blue = blue;
				this.alpha = alpha;
			}
			gl.glBindTexture(GL10.GL_TEXTURE_2D, image.texture[0]);

			gl.glVertexPointer(2, GL10.GL_SHORT, 0, toShortBuffer(pointVertices));
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, toFloatBuffer(pointTexCoords));

			// Draws all getCount() points as one strip, so consecutive groups of four are joined
			// by the strip's shared edges.
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, poly.getCount());
			drawCalls++;
			if (tracking) {
				trackedDrawCount++;
				frameCount++;
			}
		}

	}

	/**
	 * Colour, texture and position data are copied into these direct buffers at flush time. Each
	 * buffer is sized in the constructor to hold a full batch.
	 */
	private final FloatBuffer colorBuffer;
	private final ByteBuffer colorByteBuffer;

	private final FloatBuffer texCoordBuffer;
	private final ByteBuffer texCoordByteBuffer;

	private final ByteBuffer indexByteBuffer;
	private final ShortBuffer indexBuffer;

	/**
	 * Set by enableBatching, or again inside draw methods that restart a batch. Cleared by each
	 * flushBatch, so every batch needs its own enableBatching call.
	 */
	private boolean batching = false;

	/**
	 * Draws all queued quads in one GL_TRIANGLES call. Example: 3 quads copy 36 shorts, 36 texture
	 * floats and 72 colour floats, and draw 18 vertices. Afterwards the count is 0, batching is
	 * off and the colour array is disabled.
	 */
	public final void flushBatch() {
		// Without batching, nothing is queued and the colour array state is left as it is.
		if (!batching) {
			return;
		}

		if (currentTextureCount > 0) {
            
            // clear() resets position and limit, so each flush writes from index 0. position(0)
            // then rewinds for GL, which reads from the current position.
            indexBuffer.clear();
            indexBuffer.put(batchVertices, 0, currentTextureCount * 12);
            indexBuffer.position(0);
            gl.glVertexPointer(2, GL10.GL_SHORT, 0, indexBuffer);
			
			texCoordBuffer.clear();
			texCoordBuffer.put(batchTexCoords2, 0, currentTextureCount * 12);
			texCoordBuffer.position(0);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);

			colorBuffer.clear();
			colorBuffer.put(currentColors, 0, currentTextureCount * 24);
			colorBuffer.position(0);
			gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
			
			// Six vertices per quad, because each quad was stored as two separate triangles.
			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, currentTextureCount * 6);
			drawCalls++;

			if (tracking) {
				trackedDrawCount++;
				frameCount++;
			}
		}
		// Runs even when the batch was empty, so a flush always leaves immediate mode with the
		// colour array disabled.
		currentTextureCount = 0;
		batching = false;
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	}

	public final int getFrameCount() {
		return frameCount;
	}

    public final int getDrawCalls(){
        return drawCalls;
    }

	public final int getTrackedDrawCount() {
		return trackedDrawCount;
	}

	/**
	 * Clears only frameCount; trackedDrawCount is cleared by startTracking, and drawCalls by
	 * resetDrawCalls.
	 */
	public final void resetFrameCount() {
		frameCount = 0;
	}

	/**
	 * Lets a caller end a frame without checking the batching flag first.
	 */
	public final void flushAll() {
		if (batching) {
			flushBatch();
		}
	}

    public final void resetDrawCalls() {
        drawCalls = 0;
    }

	/**
	 * Applies to whichever texture is currently bound to GL_TEXTURE_2D, not to any particular
	 * image.
	 */
	public final void setLinearFilter() {
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
	}

	public final void setNearestFilter() {
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
	}

	/**
	 * Lasts until the next flushBatch, which turns it off again.
	 */
	public final void enableBatching() {
		batching = true;
	}

	/**
	 * Clears the tracked count before turning tracking on, so it counts only draws made after this
	 * call.
	 */
	public final void startTracking() {
		trackedDrawCount = 0;
		tracking = true;
	}

	public final void stopTracking() {
		tracking = false;
	}

	/**
	 * -1 matches no 0–255 colour channel and no blend value in use. The next immediate draw will
	 * therefore always reissue glColor4f and glBlendFunc.
	 */
	public final void resetOpenGLStatus() {
		red = -0x1;
		green = -0x1;
		blue = -0x1;
		alpha = -0x1;
		blendSrcFactor = -0x1;
		blendDstFactor = -0x1;
	}

    /**
     * Must be called before any draw, clear or filter call, because each of them calls through gl.
     */
    public final void setGL(GL10 gl) {
        this.gl = gl;
    }
	
}
