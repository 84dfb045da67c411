/*
 * Draws sprite tables (short[][] rows of image parts), UIF objects, digits, prices and cached text
 * on one shared SystemGraphics, mapping logical coordinates to screen pixels as value *
 * screenRatio + screenOffset. The image, number, price, text and direct-image methods all end in
 * the 14-argument drawUNGImage, which walks a table row by row and applies global scale,
 * mirroring, clipping, culling and batching before each drawSprite call. The singleton holds the
 * state these calls share: the screen mapping from setupScreen, global alpha, scale and clip, the
 * mirror flags, the batch state and the text cache. Because globalAlpha, globalScale and
 * maxUngNumber start at zero, nothing is drawn until setGlobalAlpha or resetGlobalAlpha,
 * setGlobalScale with a positive value, and resetMaxUNGNumber have run. The width, height, offset
 * and hit-test helpers read the same row layout that drawing uses.
 */
package com.calvora.game.util;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Singleton whose private constructor leaves every field at its declared default, so setupScreen
 * and the global setters must run before drawing produces output.
 */
public final class UwanGraphics {

	/**
	 * Created on the first getInstance call and returned on every later one.
	 */
	private static UwanGraphics								instance					= null;

	/**
	 * Anchor values are bit flags combined with |; when several are set, HCENTER wins over LEFT
	 * over RIGHT, and VCENTER over TOP over BOTTOM, in both drawAlignedString and drawNumber.
	 */
	public static final int									ANCHOR_BOTTOM				= 8;

	public static final int									ANCHOR_HCENTER				= 1;

	public static final int									ANCHOR_LEFT					= 16;

	public static final int									ANCHOR_RIGHT				= 32;

	public static final int									ANCHOR_TOP					= 4;

	public static final int									ANCHOR_VCENTER				= 2;

	/**
	 * DATA_* values are column indexes into one row of a sprite table; a row whose column 0 (the
	 * image index) is negative is a control row and is never drawn.
	 */
	public static final int									DATA_DEST_X					= 6;

	public static final int									DATA_DEST_Y					= 7;

	public static final int									DATA_HEIGHT					= 4;

	public static final int									DATA_IMAGE_INDEX			= 0;

	public static final int									DATA_SRC_X					= 1;

	public static final int									DATA_SRC_Y					= 2;

	/**
	 * The transform column packs two values: value % 8 is a TRANS_* code and value / 8 is a size
	 * percent where 0 means 100, so 405 gives code 5 (TRANS_ROT90) at 50 percent.
	 */
	public static final int									DATA_TRANSFORM				= 5;

	public static final int									DATA_WIDTH					= 3;

	/**
	 * Number of text cache slots; when every slot was last drawn at the current menu time, new
	 * text cannot be cached and is neither measured nor drawn.
	 */
	public static final int									MAX_TEXT_NUMBERS			= 32;

	/**
	 * The ratio types are only stored and returned through setScreenRatioType and
	 * getScreenRatioType; nothing in this class branches on them.
	 */
	public static final int									SCREEN_RATIO_TYPE_IPAD		= 3;

	public static final int									SCREEN_RATIO_TYPE_IPHONE4	= 1;

	public static final int							SCREEN_RATIO_TYPE_IPHONE5_SAMSUNG_GALAXY_S3	= 2;

	/**
	 * Codes 0 to 3 keep the source width along x, while codes 4 to 7 swap width and height in the
	 * size and culling math.
	 */
	public static final int									TRANS_MIRROR				= 2;

	public static final int									TRANS_MIRROR_ROT180			= 1;

	public static final int									TRANS_MIRROR_ROT270			= 4;

	public static final int									TRANS_MIRROR_ROT90			= 7;

	public static final int									TRANS_NONE					= 0;

	public static final int									TRANS_ROT180				= 3;

	public static final int									TRANS_ROT270				= 6;

	public static final int									TRANS_ROT90					= 5;

	/**
	 * Only stored and returned here.
	 */
	private int												additionalHeight			= 0;

	/**
	 * Texture of the open batch; null right after setupBatchRendering so the next drawn part
	 * claims it.
	 */
	private SystemImage										batchImage;

	/**
	 * Blend factors of the open batch; a part with different factors ends the batch and starts a
	 * new one.
	 */
	private int												blendDst;

	private int												blendSrc;

	/**
	 * True between setupBatchRendering and flushBatchRendering; setupScreen also clears it without
	 * flushing.
	 */
	private boolean											batching;

	/**
	 * When true, drawUNGImage trims each part to the rectangle below, which is kept in logical,
	 * unscaled coordinates.
	 */
	private boolean											clipEnabled					= false;

	private int												clipHeight;

	private int												clipWidth;

	private int												clipX;

	private int												clipY;

	public boolean											isErrorMessageShown			= true;

	private final CurveSubdivider							geometryHelper				= CurveSubdivider
																							.getInstance();

	/**
	 * Size used by every text method, both for cache lookups and for new text images; the same
	 * text at another size is a separate cache entry.
	 */
	private int												fontSize					= 25;

	private final SystemGraphics							graphics					= SystemGraphics
																							.getInstance();

	/**
	 * Factor applied to every drawUNGImage percent; it starts at 0, and any product <= 0 makes
	 * drawUNGImage return without drawing.
	 */
	private float											globalScale;

	/**
	 * Multiplies each alpha as globalAlpha * alpha / 255, so 128 with alpha 255 draws at 128;
	 * starting at 0 it hides all drawUNGImage output until set.
	 */
	private int												globalAlpha;

	/**
	 * Caps how many rows drawUNGImage walks, control rows included; it starts at 0, so
	 * resetMaxUNGNumber must run before anything is drawn.
	 */
	private int												maxUngNumber;

	/**
	 * When true, parts are reflected across startX and their flip codes swapped; drawUIFImage
	 * turns it on for its mirrored second pass and then off.
	 */
	private boolean											mirror;

	/**
	 * These three flags are copied from the UIFImage by the 13-argument drawUIFImage and cleared
	 * when it returns; inside drawUNGImage they only nudge screen positions.
	 */
	private boolean											mirrorRightHalf;

	/**
	 * The five font arrays are parallel and indexed by cache slot; a slot is free when its
	 * fontTexts entry is null.
	 */
	private short[][][]										fontData					= new short[MAX_TEXT_NUMBERS][][];

	private String[]										fontTexts					= new String[MAX_TEXT_NUMBERS];

	private SystemImage[]									fontImages					= new SystemImage[MAX_TEXT_NUMBERS];

	/**
	 * Menu time of the slot's last drawAlignedString; width and height queries do not update it,
	 * and a freshly filled slot keeps its previous time until drawn.
	 */
	private int[]											fontUsageTime				= new int[MAX_TEXT_NUMBERS];

	private int[]											fontSizes					= new int[MAX_TEXT_NUMBERS];

	/**
	 * Scratch list reused by drawLocalizedPrice, holding one entry per parsed token: a glyph frame
	 * index, or -1 for a space.
	 */
	private IndexList										priceIndexList				= new IndexList(
																							50);

	private boolean											quarterMapping;

	private boolean											quarterRotating;

	/**
	 * Point stored by recordPressedXY and tested by isInsideRegionWithPressedXY.
	 */
	private int												pressedX;

	private int												pressedY;

	/**
	 * Mapping set by setupScreen: screen = logical * screenRatio + offset, so with ratio 2 and
	 * offsetX 64 a logical x of 10 lands at pixel 84.
	 */
	private float											screenRatio;

	private int												screenRatioType;

	private int												screenWidth;

	private int												screenHeight;

	private int												screenOffsetX;

	private int												screenOffsetY;

	/**
	 * Width of price glyph frame price; -1 marks a space, which counts as half the width of frame
	 * 0.
	 */
	private int												getFrameWidth(UIFImage img,
																	int price) {
		if (price == -1) {
			return this.getUNGWidth(img.data[0]) / 2;
		} else {
			return this.getUNGWidth(img.data[price]);
		}
	}

	/**
	 * Height of the text at the current fontSize, read from its cached sprite data; 0 when no slot
	 * can be used. The lookup may fill or evict a cache slot as a side effect.
	 */
	private int getStringHeight(String text) {
		final int idx = this.cacheFont(text, this.fontSize);
		if (idx != -1) {
			return this.getUNGHeight(this.fontData[idx]);
		} else {
			return 0;
		}
	}

	/**
	 * Returns the slot holding text at size, filling one when needed: an exact text and size match
	 * first, then the first empty slot, then the slot with the smallest usage time strictly below
	 * the current menu time, whose image is released before reuse. Returns -1 for null text or
	 * when every slot was used at the current time. The new image and its sprite data are both
	 * requested with the slot index.
	 */
	private int cacheFont(String text, int size) {
		if (text != null) {
			for (int i = 0; i < MAX_TEXT_NUMBERS; i++) {
				if (this.fontTexts[i] != null
						&& text.equals(this.fontTexts[i])) {
					if (size == this.fontSizes[i]) {
						return i;
					}
				}
			}

			// Starting from the current time means only slots last drawn earlier than now can be
			// picked for eviction.
			int oldestTime = AbstractUwanMenu.getMenuTime();
			int oldestTimeID = -1;
			for (int i = 0; i < MAX_TEXT_NUMBERS; i++) {
				if (this.fontTexts[i] == null) {
					this.fontTexts[i] = text;
					this.fontImages[i] = SystemUtility.getInstance()
							.createImageFromString(this.fontTexts[i], i, size);
					this.fontData[i] = SystemUtility.getInstance()
							.getFontUNGData(i);
					this.fontSizes[i] = size;
					return i;
				} else {
					if (oldestTime > this.fontUsageTime[i]) {
						oldestTime = this.fontUsageTime[i];
						oldestTimeID = i;
					}
				}
			}

			// Still -1 here means every slot was used at the current time, so nothing is replaced
			// and the method falls through to -1.
			if (oldestTimeID != -1) {
				SystemUtility.getInstance()
						.releaseImage(this.fontImages[oldestTimeID]);
				this.fontTexts[oldestTimeID] = text;
				this.fontImages[oldestTimeID] = SystemUtility.getInstance()
						.createImageFromString(this.fontTexts[oldestTimeID],
								oldestTimeID, size);
				this.fontData[oldestTimeID] = SystemUtility.getInstance()
						.getFontUNGData(oldestTimeID);
				this.fontSizes[oldestTimeID] = size;
				return oldestTimeID;
			}
		}
		return -1;
	}

	/**
	 * Smallest DEST_X among drawable rows: 0 for an empty table, Integer.MAX_VALUE when every row
	 * is a control row.
	 */
	public static int getMinDestX(short[][] data) {
		int minX = 0;
		if (data.length != 0) {
			minX = Integer.MAX_VALUE;

			for (int i = 0; i < data.length; i++) {
				if (data[i][0] >= 0) {
					if (data[i][DATA_DEST_X] < minX) {
						minX = data[i][DATA_DEST_X];
					}
				}
			}
		}

		return minX;
	}

	/**
	 * Text images are placed by their centre, so a left anchor moves the draw right by half the
	 * text width and a top anchor moves it down by half the height; 80 wide text at x 10 with
	 * ANCHOR_LEFT is centred at 50.
	 */
	private void drawAlignedString(int x, int y, String text, int align) {
		if (text != null) {
			final int idx = this.cacheFont(text, this.fontSize);
			// Calculate alignment offsets
			if (idx != -1) {
				int alignX = 0;
				int alignY = 0;

				if ((align & ANCHOR_HCENTER) != 0) {
					alignX = 0;
				} else if ((align & ANCHOR_LEFT) != 0) {
					alignX = this.getTextWidth(text) / 2;
				} else if ((align & ANCHOR_RIGHT) != 0) {
					alignX = -this.getTextWidth(text) / 2;
				}

				if ((align & ANCHOR_VCENTER) != 0) {
					alignY = 0;
				} else if ((align & ANCHOR_TOP) != 0) {
					alignY = this.getStringHeight(text) / 2;
				} else if ((align & ANCHOR_BOTTOM) != 0) {
					alignY = -this.getStringHeight(text) / 2;
				}
				// The first pass draws the text in black one unit lower as a shadow and the second
				// draws it untinted on top, so swapping the two would hide the text under its
				// shadow.
				this.drawUNGImage(this.fontImages, this.fontData[idx], x
						+ alignX, y + alignY + 1, 0x0, 0x0, 0x0, 0xFF,
						SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100, 100, false);
				this.drawUNGImage(this.fontImages, this.fontData[idx], x
						+ alignX, y + alignY);
				// Refreshing the usage time keeps this slot from being evicted again within the
				// same menu time.
				this.fontUsageTime[idx] = AbstractUwanMenu.getMenuTime();
			}
		}
	}

	/**
	 * Stretches the first row of object obj between the two logical points after converting them
	 * to screen pixels; does nothing when image or uif is null.
	 */
	private void drawUIFLine(SystemImage[] image, UIFImage uif,
			float startX, float startY, float endX, float endY, int obj) {
		if ((image != null) && (uif != null)) {
			this.graphics.drawRotatedSprite(image[uif.data[obj][0][DATA_IMAGE_INDEX]],
					uif.data[obj][0][DATA_SRC_X],
					uif.data[obj][0][DATA_SRC_Y],
					uif.data[obj][0][DATA_WIDTH],
					uif.data[obj][0][DATA_HEIGHT],
					100,
					(int) (this.screenRatio * startX + this.screenOffsetX),
					(int) (this.screenRatio * startY + this.screenOffsetY),
					(int) (this.screenRatio * endX + this.screenOffsetX),
					(int) (this.screenRatio * endY + this.screenOffsetY), 0xFF, 0xFF,
					0xFF, 0xFF, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA);
		}
	}

	/**
	 * Width of the text at the current fontSize from its cached sprite data, 0 when no cache slot
	 * can be used; like getStringHeight it may fill or evict a slot.
	 */
	private int getTextWidth(String text) {
		final int idx = this.cacheFont(text, this.fontSize);
		if (idx != -1) {
			return this.getUNGWidth(this.fontData[idx]);
		} else {
			return 0;
		}
	}

	/**
	 * Smallest DEST_Y among drawable rows, with the same empty and all-control-row results as
	 * getMinDestX.
	 */
	public static int getMinDestY(short[][] data) {
		int minY = 0;
		if (data.length != 0) {
			minY = Integer.MAX_VALUE;

			for (int i = 0; i < data.length; i++) {
				if (data[i][0] >= 0) {
					if (data[i][DATA_DEST_Y] < minY) {
						minY = data[i][DATA_DEST_Y];
					}
				}
			}
		}

		return minY;
	}

	public static UwanGraphics getInstance() {
		if (UwanGraphics.instance == null) {
			UwanGraphics.instance = new UwanGraphics();
		}

		return UwanGraphics.instance;
	}

	private UwanGraphics() {
	}

	public final int getAdditionalHeight() {
		return this.additionalHeight;
	}

	/**
	 * Same stretched draw as drawUIFLine, but passes 150 scaled by screenRatio where drawUIFLine
	 * passes a fixed 100, uses blend factors 1 and 1, and needs image and uif to be non-null.
	 */
	public final void drawUIFRegion(SystemImage[] image, UIFImage uif,
			float startX, float startY, float endX, float endY, int obj,
			int r, int g, int b) {
		this.graphics.drawRotatedSprite(image[uif.data[obj][0][DATA_IMAGE_INDEX]],
				uif.data[obj][0][DATA_SRC_X], uif.data[obj][0][DATA_SRC_Y],
				uif.data[obj][0][DATA_WIDTH], uif.data[obj][0][DATA_HEIGHT],
				(int) (150.0F * this.screenRatio), (int) (this.screenRatio
						* startX + this.screenOffsetX), (int) (this.screenRatio * startY
						+ this.screenOffsetY), (int) (this.screenRatio * endX
						+ this.screenOffsetX), (int) (this.screenRatio * endY
						+ this.screenOffsetY), 0xFF, 0xFF, 0xFF, 0xFF,
				1, 1);
	}

	/**
	 * Converts the path's points to screen pixels in place, so the path must hold logical
	 * coordinates and must not be passed in twice; it then subdivides into tmpPath and strokes
	 * that with the first row of data at a width scaled by screenRatio. Nothing happens for
	 * lineWidth <= 0.
	 */
	public final void drawPolyline(SystemImage[] image, short[][] data,
			int lineWidth, PointPath path, PointPath tmpPath, int skipStartIndex, int skipEndIndex) {
		if (lineWidth > 0) {
			for (int i = 0; i < path.getCount(); i++) {
				path.points[i][0] = (int) (path.points[i][0] * this.screenRatio + this.screenOffsetX);
				path.points[i][1] = (int) (path.points[i][1] * this.screenRatio + this.screenOffsetY);
			}
			this.geometryHelper.subdivide(path, tmpPath);
			this.graphics.drawPolylineStroke(
					image[data[0][DATA_IMAGE_INDEX]], data[0][DATA_SRC_X],
					data[0][DATA_SRC_Y], data[0][DATA_WIDTH],
					data[0][DATA_HEIGHT], tmpPath, this.screenRatio * lineWidth,
					1, 1);
		}
	}

	public final void drawPolylineWithSkips(SystemImage[] image,
			short[][] data, int lineWidth, PointPath path,
			PointPath tmpPath, int skipStartIndex, int skipEndIndex, int r,
			int g, int b, int alpha, int srcFactor, int dstFactor) {
		this.drawPolylineWithSkipsFlag(image, data, lineWidth, path, tmpPath,
				skipStartIndex, skipEndIndex, r, g, b, alpha,
				srcFactor, dstFactor, false);
	}

	/**
	 * Converts points in place as drawPolyline does; the skip range goes to both the subdivider
	 * and the textured stroke, so both work on the same indexes.
	 */
	public final void drawPolylineWithSkipsFlag(SystemImage[] image,
			short[][] data, int lineWidth, PointPath path,
			PointPath tmpPath, int skipStartIndex, int skipEndIndex, int r,
			int g, int b, int alpha, int srcFactor, int dstFactor, boolean flag) {
		if (lineWidth > 0) {
			for (int i = 0; i < path.getCount(); i++) {
				path.points[i][0] = (int) (path.points[i][0] * this.screenRatio + this.screenOffsetX);
				path.points[i][1] = (int) (path.points[i][1] * this.screenRatio + this.screenOffsetY);
			}
			this.geometryHelper.subdivideWithSkips(path, tmpPath,
					skipStartIndex, skipEndIndex);
			this.graphics.drawPolylineStrokeTextured(
					image[data[0][DATA_IMAGE_INDEX]], data[0][DATA_SRC_X],
					data[0][DATA_SRC_Y], data[0][DATA_WIDTH],
					data[0][DATA_HEIGHT], tmpPath, skipStartIndex,
					skipEndIndex, lineWidth * this.screenRatio, r, g, b, alpha, srcFactor, dstFactor);
		}
	}

	/**
	 * Converts the points to screen pixels in place, with no width guard, then draws the path's
	 * points with the first row of data and blend factors 1 and 1.
	 */
	public final void drawPolylinePoints(SystemImage[] image,
			short[][] data, PointPath path, int r, int g, int b, int alpha, int srcFactor,
			int dstFactor) {
		for (int i = 0; i < path.getCount(); i++) {
			path.points[i][0] = (int) (path.points[i][0] * this.screenRatio + this.screenOffsetX);
			path.points[i][1] = (int) (path.points[i][1] * this.screenRatio + this.screenOffsetY);
		}
		this.graphics.drawPolylinePoints(image[data[0][DATA_IMAGE_INDEX]],
				data[0][DATA_SRC_X], data[0][DATA_SRC_Y], data[0][DATA_WIDTH],
				data[0][DATA_HEIGHT], path, r, g, b, 0xFF,
				1, 1);
	}

	public final int getScreenOffsetY() {
		return this.screenOffsetY;
	}

	public final int getScreenWidth() {
		return this.screenWidth;
	}

	public final void clearScreen(int r, int g, int b, int a) {
		this.graphics.clearScreen(r, g, b, a);
	}

	/**
	 * Sets the clip to the whole physical screen in logical units plus a 10 unit margin on width
	 * and height; for a 768 pixel wide screen with ratio 2 and offsetX 64, clipX is -32 and
	 * clipWidth is 394.
	 */
	public final void updateClipBounds() {
		this.clipEnabled = true;

		this.clipX = (int) -(Math.ceil(this.screenOffsetX / this.screenRatio));
		this.clipY = (int) -(Math.ceil(this.screenOffsetY / this.screenRatio));
		this.clipWidth = (int) Math.ceil(this.screenWidth / this.screenRatio) + 10;
		this.clipHeight = (int) Math
				.ceil(this.screenHeight / this.screenRatio) + 10;
	}

	/**
	 * Wraps one source rectangle of a single image in a one-row table whose destination offset is
	 * 0, so its top-left sits at posX, posY, and draws it through drawUNGImageWithAngleScale so
	 * global alpha, scale and clip still apply.
	 */
	public final void drawImageDirectly(SystemImage image, int srcX,
			int srcY, int width, int height, float posX, float posY, float scale) {
		final SystemImage[] img = { image };
		final short[][] data = new short[1][8];
		data[DATA_IMAGE_INDEX][0] = 0;
		data[0][1] = (short) srcX;
		data[0][2] = (short) srcY;
		data[0][3] = (short) width;
		data[0][4] = (short) height;
		data[0][5] = 0;
		this.drawUNGImageWithAngleScale(img, data, posX, posY, 0, scale);
	}

	/**
	 * Draws a price with glyph frames from uif, centred on x; returns false without drawing when
	 * the string is null, empty, or holds a character that matches neither a price glyph nor a
	 * space. notBuy tints the glyphs grey (120, 120, 120), and scale is the percent for both axes.
	 */
	public final boolean drawLocalizedPrice(SystemImage[] image,
			UIFImage uif, int x, int y, String PriceStr, boolean notBuy,
			int scale) {
		if (PriceStr == null) {
			return false;
		} else if (PriceStr.length() == 0) {
			return false;
		}

		this.priceIndexList.clear();

		// Parse price string into components
		if (PriceStr.startsWith("￥")) {
			// A leading full-width yen sign is replaced by the plain one before matching.
			PriceStr = "¥" + PriceStr.substring(1);
		}
		int startIdx = 0;
		// Each pass consumes one token at startIdx: the first PRICE_CHAR_STRINGS entry that
		// matches, in table order, or one space stored as -1. The loop ends once startIdx reaches
		// the end of the string; i only bounds the number of passes.
		for (int i = 0; i < PriceStr.length(); i +=1) {
			boolean found = false;

			for (int j = 0; j < SystemGraphics.getPriceCharCount(); j++) {
				final String priceString = PriceStr.substring(startIdx);
				if (priceString
						.startsWith(SystemGraphics.PRICE_CHAR_STRINGS[j])) {
					this.priceIndexList.add(j);
					startIdx += SystemGraphics.getPriceCharLength(j);
					found = true;
					break;
				}
			}

			if (!found) {
				final String remaining = PriceStr.substring(startIdx);
				if (remaining.startsWith(" ")) {
					this.priceIndexList.add(-1);
					startIdx += 1;
				} else {
					return false;
				}
			}

			if (startIdx >= PriceStr.length()) {
				break;
			}
		}

		// Calculate total width
		int width = 0;
		// Total width counts every frame width plus 1 unit of spacing, so frames 20, 10 and 20
		// wide give 53.
		for (int i = 0; i < this.priceIndexList.size(); i++) {
			width += this
					.getFrameWidth(uif, this.priceIndexList.get(i)) + 1;
		}

		// Get starting X position
		int curX = this.getFrameWidth(uif, this.priceIndexList
				.get(0)) / 2;

		// Draw each character
		for (int i = 0; i < this.priceIndexList.size(); i++) {
			// Each glyph is centred at x - width / 2 + curX, where curX starts at half the first
			// frame; a space only advances the position.
			if (this.priceIndexList.get(i) >= 0) {
				if (notBuy) {
					this.drawUNGImage(image,
							uif.data[this.priceIndexList.get(i)], x - width
									/ 2 + curX, y, 120, 120, 120, 0xFF,
							SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, scale,
							scale, false);
				} else {
					this.drawUNGImage(image,
							uif.data[this.priceIndexList.get(i)], x - width
									/ 2 + curX, y, 0xFF, 0xFF, 0xFF, 0xFF,
							SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, scale,
							scale, false);
				}
			}
			// Stepping by half this frame, half the next and 1 leaves a one unit gap: frames 20
			// and 10 put the second centre at 10 + 16 = 26, spanning 21 to 31 after the first ends
			// at 20.
			if (i != this.priceIndexList.size() - 1) {
				curX += (this.getFrameWidth(uif, this.priceIndexList
						.get(i)) / 2 + this
						.getFrameWidth(uif, this.priceIndexList.get(i + 1)) / 2 + 1);
			}
		}
		return true;
	}

	public final int drawNumber(SystemImage[] image, UIFImage uif,
			int _number, int startX, int y, int align) {
		return this.drawNumber(image, uif, _number, startX, y, align, false, 0,
				0xFF, 0xFF, 0xFF, 0xFF, 100);
	}

	/**
	 * Draws the decimal digits of _number with frames 0 to 9 of uif, from the units digit
	 * leftwards, and returns the left edge of the leftmost digit, or -1 when uif is null. Digit
	 * width is frame 0's width plus manualGapValue, scaled by the scale percent; hasKGap puts a
	 * third of a digit width between groups of three. Only digit frames are drawn, so a negative
	 * number shows no minus sign.
	 */
	public final int drawNumber(SystemImage[] image, UIFImage uif,
			int _number, int startX, int y, int align, boolean hasKGap,
			int manualGapValue, int red, int green, int blue, int alpha,
			int scale) {
		if (uif != null) {
			final int digitWidth = (this
					.getUNGWidth(uif.data[0]) + manualGapValue)
					* scale
					/ 100;
			int digitHeight = this.getUNGHeight(uif.data[0]);

			digitHeight *= scale;
			digitHeight /= 100;

			int _x = 0;

			// With 20 wide digits the group gap is 20 / 3 = 6.
			int groupGapWidth = 0;
			if (hasKGap) {
				groupGapWidth = digitWidth / 3;
			}

			int gapCount = 0;
			int digitCount = 0;
			// This counts digits (digitCount) and the group gaps needed (gapCount). For example, 1234
			// has 4 digits and 1 gap; 1234000 has 7 digits and 2 gaps. Zero needs its own case
			// because the loop does not run.
			for (int number = _number; number != 0; number /= 10) {
				digitCount++;
				if (((digitCount - 1) % 3) == 0) {
					if (digitCount >= 4) {
						gapCount++;
					}
				}
			}

			// single 0 digit
			if (_number == 0) {
				digitCount = 1;
			}

			// _x shifts the units digit from startX so the anchor holds: for 1234, 20 wide digits
			// and gap 6, ANCHOR_LEFT gives 6 + 80 - 10 = 76, putting the leftmost digit's left
			// edge at startX; ANCHOR_RIGHT gives -10, so the units digit ends at startX;
			// ANCHOR_HCENTER gives 33, spanning startX - 43 to startX + 43.
			if ((align & ANCHOR_HCENTER) != 0) {
				_x += (gapCount * groupGapWidth + digitCount * digitWidth) / 2 - digitWidth
						/ 2;
			} else if ((align & ANCHOR_LEFT) != 0) {
				_x += gapCount * groupGapWidth + digitCount * digitWidth - digitWidth / 2;
			} else if ((align & ANCHOR_RIGHT) != 0) {
				_x -= digitWidth / 2;
			}
			// align
			int _y = y;
			// A top anchor moves the digit centres down by half the scaled digit height, a bottom
			// anchor up by the same amount.
			if ((align & ANCHOR_VCENTER) != 0) {
				_y += 0;
			} else if ((align & ANCHOR_TOP) != 0) {
				_y += digitHeight / 2;
			} else if ((align & ANCHOR_BOTTOM) != 0) {
				_y -= digitHeight / 2;
			}

			// draw
			int number = UwanUtility.abs(_number);

			// The digits share one batch; the flush at the end leaves batching off, which also
			// ends any batch the caller had open.
			this.setupBatchRendering();
			int drawnDigits = 0;
			// left edge of the last (left-most) digit drawn
			int leftX;
			// The do-while draws at least one digit, so 0 prints as a single 0.
			do {
				this.drawUNGImage(image,
						uif.data[UwanUtility.abs(number) % 10], startX
								- drawnDigits * digitWidth + _x, _y, red, green, blue,
						alpha, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, scale, scale,
						false);

				leftX = startX + _x - drawnDigits * digitWidth - digitWidth / 2;

				drawnDigits++;
				// After every third digit the remaining digits shift left by one group gap.
				if ((drawnDigits % 3) == 0) {
					_x -= groupGapWidth;
				}

				number /= 10;
			} while (number != 0);
			this.flushBatchRendering();
			return leftX;
		}
		return -1;
	}

	public final int drawNumberWithKGAP(SystemImage[] image,
			UIFImage uif, int _number, int x, int y, int align) {
		return this.drawNumber(image, uif, _number, x, y, align, true, 0, 0xFF,
				0xFF, 0xFF, 0xFF, 100);
	}

	public final int drawNumberWithSpaceWidth(SystemImage[] image,
			UIFImage uif, int _number, int manualGapValue, int x, int y,
			int align) {
		return this.drawNumber(image, uif, _number, x, y, align, false,
				manualGapValue, 0xFF, 0xFF, 0xFF, 0xFF, 100);
	}

	/**
	 * Outlines the rectangle with four stretched copies of object obj, each edge in logical
	 * coordinates converted by drawUIFLine.
	 */
	public final void drawRect(SystemImage[] image, UIFImage uif,
			float startX, float startY, float gapsWidth, float GapsHeight,
			int obj) {
		// draw four lines
		this.drawUIFLine(image, uif, startX, startY, startX + gapsWidth,
				startY, obj);
		this.drawUIFLine(image, uif, startX, startY, startX, startY
				+ GapsHeight, obj);
		this.drawUIFLine(image, uif, startX + gapsWidth, startY, startX
				+ gapsWidth, startY + GapsHeight, obj);
		this.drawUIFLine(image, uif, startX, startY + GapsHeight, startX
				+ gapsWidth, startY + GapsHeight, obj);
	}

	public final void drawString(int x, int y, String text) {
		// draw anchor
		this.drawAlignedString(x, y, text, ANCHOR_HCENTER | ANCHOR_VCENTER);
	}

	public final void drawString(int x, int y, String text, int anchor) {
		// draw anchor
		this.drawAlignedString(x, y, text, anchor);
	}

	public final void drawUIFImage(SystemImage[] image, UIFImage uif,
			float startX, float startY, int objIndex) {
		this.drawUIFImage(image, uif, startX, startY, objIndex, 0xFF, 0xFF,
				0xFF, 0xFF, SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, TRANS_NONE, 100);
	}

	public final void drawUIFImage(SystemImage[] image, UIFImage uif,
			float startX, float startY, int objIndex, int r, int g, int b,
			int a) {
		this.drawUIFImage(image, uif, startX, startY, objIndex, r, g, b, a,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, TRANS_NONE, 100);
	}

	/**
	 * Draws object objIndex of uif; a null uif or data, or an index out of range, draws nothing.
	 * When the object has a path entry, column 2 enlarges the percent by value * 30 / 400 percent
	 * (400 turns 100 into 130) and column 3 is added to trans.
	 */
	public final void drawUIFImage(SystemImage[] image, UIFImage uif,
			float startX, float startY, int objIndex, int red, int green,
			int blue, int alpha, int srcFactor, int dstFactor, int trans, float percent) {
		if ((uif != null) && (uif.data != null)) {
			if ((objIndex >= 0) && (objIndex <= (uif.getLength() - 1))) {
				if (objIndex < uif.getPathLength()) {
					percent = ((100.0f + (uif.path[objIndex][2] * 30.0f / 400.0f)) * percent) / 100.0f;
					trans += uif.path[objIndex][3];
				}
				// The UIF's layout flags apply only for this call and are cleared afterwards so
				// they cannot affect unrelated drawUNGImage calls.
				this.mirrorRightHalf = uif.isMirrorRightHalf;
				this.quarterMapping = uif.isQuarterMapping;
				this.quarterRotating = uif.isQuarterRotating;

				this.drawUNGImage(image, uif.data[objIndex], startX, startY,
						red, green, blue, alpha, srcFactor, dstFactor, trans, percent,
						percent, false);

				// The mirrored half is a second pass of the same object with mirror on; mirror is
				// left false afterwards even if setMirror had set it.
				if (uif.isMirrorRightHalf) {
					this.mirror = true;
					this.drawUNGImage(image, uif.data[objIndex], startX,
							startY, red, green, blue, alpha, srcFactor, dstFactor, trans,
							percent, percent, false);
					this.mirror = false;
				}

				this.mirrorRightHalf = false;
				this.quarterMapping = false;
				this.quarterRotating = false;
			}
		}
	}

	/**
	 * Separate x and y percents; unlike the other overload it ignores path data and the UIF's
	 * mirror and quarter flags.
	 */
	public final void drawUIFImage(SystemImage[] image, UIFImage uif,
			float startX, float startY, int objIndex, int red, int green,
			int blue, int alpha, int srcFactor, int dstFactor, int trans, float percentX,
			float percentY) {
		if ((uif != null) && (uif.data != null)) {
			if ((objIndex >= 0) && (objIndex <= (uif.getLength() - 1))) {
				this.drawUNGImage(image, uif.data[objIndex], startX, startY,
						red, green, blue, alpha, srcFactor, dstFactor, trans, percentX,
						percentY, false);
			}
		}
	}

	public final void drawUIFImageWithAlpha(SystemImage[] image, UIFImage uif,
			float startX, float startY, int objIndex, int a) {
		if (objIndex >= 0) {
			if ((uif != null)
					&& (objIndex <= (uif.getLength() - 1))) {
				this.drawUIFImage(image, uif, startX, startY, objIndex, 0xFF,
						0xFF, 0xFF, a, SystemGraphics.SG_GL_SRC_ALPHA,
						SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, TRANS_NONE, 100);
			}
		}
	}

	/**
	 * The angle travels as trans to drawUNGImage and then to drawSprite, and scale as the percent
	 * for both axes.
	 */
	public final void drawUIFImageWithAlphaAngleScale(
			SystemImage[] image, UIFImage uif, float startX, float startY,
			int objIndex, int a, int angle, float scale) {
		if (objIndex >= 0) {
			if ((uif != null)
					&& (objIndex <= (uif.getLength() - 1))) {
				this.drawUIFImage(image, uif, startX, startY, objIndex, 0xFF,
						0xFF, 0xFF, a, SystemGraphics.SG_GL_SRC_ALPHA,
						SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, angle, scale);
			}
		}
	}

	public final void drawUIFImageWithAngleScale(
			SystemImage[] image, UIFImage uif, float startX, float startY,
			int objIndex, int angle, float percent) {
		if (objIndex >= 0) {
			if ((uif != null)
					&& (objIndex <= (uif.getLength() - 1))) {
				this.drawUIFImage(image, uif, startX, startY, objIndex, 0xFF,
						0xFF, 0xFF, 0xFF, SystemGraphics.SG_GL_SRC_ALPHA,
						SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, angle, percent);
			}
		}
	}

	public final void drawUIFImageWithSDFactor(SystemImage[] image,
			UIFImage uif, float startX, float startY, int objIndex,
			int srcFactor, int dstFactor) {
		if (objIndex >= 0) {
			if (objIndex <= (uif.getLength() - 1)) {
				this.drawUIFImage(image, uif, startX, startY, objIndex, 0xFF,
						0xFF, 0xFF, 0xFF, srcFactor, dstFactor, TRANS_NONE, 100);
			}
		}
	}

	/**
	 * Places two objects side by side with centerX units between them and centres the pair on
	 * startX: widths 40 and 60 with a gap of 10 at startX 100 put the centres at 65 and 125.
	 */
	public final void drawUIFs(SystemImage[] image, float startX,
			float startY, UIFImage uif1, int aPart, int centerX,
			UIFImage uif2, int bPart) {
		final int firstWidth = this.getUIFWidth(uif1, aPart);
		final int secondWidth = this.getUIFWidth(uif2, bPart);
		final int width = firstWidth + centerX + secondWidth;
		this.drawUIFImage(image, uif1, startX - width / 2 + firstWidth / 2,
				startY, aPart);
		this.drawUIFImage(image, uif2, startX - width / 2 + firstWidth
				+ centerX + secondWidth / 2, startY, bPart);
	}

	public final void drawUNGImage(SystemImage[] image, short[][] data,
			float startX, float startY) {
		this.drawUNGImage(image, data, startX, startY, 0xFF, 0xFF, 0xFF, 0xFF,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, TRANS_NONE, 100, 100, false);
	}

	public final void drawUNGImage(SystemImage[] image, short[][] data,
			float startX, float startY, int alpha) {
		this.drawUNGImage(image, data, startX, startY, 0xFF, 0xFF, 0xFF, alpha,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, TRANS_NONE, 100, 100, false);
	}

	/**
	 * Draws each drawable row of data as one sprite at startX, startY plus the row's DEST offset
	 * times globalScale * percent / 100. flag true turns viewport culling off, and so does any
	 * trans other than TRANS_NONE; trans and the screen position of startX, startY are passed on
	 * to drawSprite.
	 */
	public final void drawUNGImage(SystemImage[] image, short[][] data,
			float startX, float startY, int red, int green, int blue,
			int alpha, int srcFactor, int dstFactor, int trans, float percentX,
			float percentY, boolean flag) {
		if (data != null) {
			// Returns before any work when the combined alpha rounds down to 0 or the table is
			// empty; globalAlpha 255 with alpha 0 draws nothing.
			if (((this.globalAlpha * alpha / 255) > 0) && (data.length > 0)) {
				if ((this.globalScale * percentX <= 0)
						|| (this.globalScale * percentY <= 0)) {
					return;
				}

				float objPercentX = 1.0f;
				float scalePercentX;
				float scalePercentY;
				int srcX;
				int srcY;
				int srcWidth;
				int srcHeight;
				float destX;
				float destY;

				// Rows are taken in order and the cap counts control rows too, so maxUngNumber 3
				// stops after the third row whatever its kind.
				for (int ii = 0; (ii < data.length) && (ii < this.maxUngNumber); ii++) {
					if (data[ii][0] < 0) {
						// A control row of -88, 88, 88 sets a percent from column 3 that scales
						// both axes of every later row; rows before it keep 1.0.
						if ((data[ii][0] == -88) && (data[ii][1] == 88)
								&& (data[ii][2] == 88)) {
							objPercentX = data[ii][3] / 100.0f;
						}
					} else {
						// Apply global scale
						scalePercentX = this.globalScale * percentX
								* objPercentX;
						scalePercentY = this.globalScale * percentY
								* objPercentX;

						srcX = data[ii][DATA_SRC_X];
						srcY = data[ii][DATA_SRC_Y];
						srcWidth = data[ii][DATA_WIDTH];
						srcHeight = data[ii][DATA_HEIGHT];
						destX = data[ii][DATA_DEST_X];
						destY = data[ii][DATA_DEST_Y];

						// Mirroring reflects the part across startX: its left edge becomes minus
						// its right edge, using the packed percent of the width when one is set,
						// so destX 10 with width 30 becomes -40.
						if (this.mirror) {
							if (data[ii][DATA_TRANSFORM] == 0) {
								destX = -(destX + srcWidth);
							} else {
								destX = -(destX + (data[ii][DATA_TRANSFORM] >> 3)
										* srcWidth / 100.0f);
							}
						}

						if ((image[data[ii][DATA_IMAGE_INDEX]] != null)
								&& (image[data[ii][DATA_IMAGE_INDEX]]
										.getWidth() != 0)
								&& (image[data[ii][DATA_IMAGE_INDEX]]
										.getHeight() != 0)) {
							float logicalDestX;
							float logicalDestY;
							// The position uses the offset before the packed percent, which then
							// resizes only the part itself; a packed value of 71 divides the size
							// by 1.4 instead of multiplying by 0.71.
							if ((data[ii][DATA_TRANSFORM] >> 3) != 0) {
								logicalDestX = startX
										+ (destX * scalePercentX / 100);
								logicalDestY = startY
										+ (destY * scalePercentY / 100);
								if ((data[ii][DATA_TRANSFORM] >> 3) == 71) {
									scalePercentY /= 1.4f;
									scalePercentX /= 1.4f;
								} else {
									scalePercentX = scalePercentX
											* (data[ii][DATA_TRANSFORM] >> 3)
											/ 100;
									scalePercentY = scalePercentY
											* (data[ii][DATA_TRANSFORM] >> 3)
											/ 100;
								}
							} else {
								logicalDestX = startX
										+ (destX * scalePercentX / 100);
								logicalDestY = startY
										+ (destY * scalePercentY / 100);
							}

							// With mirror on, codes 0 and 2 swap and 1 becomes 3; all other codes
							// pass through unchanged.
							final int activeTransform = data[ii][DATA_TRANSFORM] % 8;
							int actualTransform = activeTransform;
							if (this.mirror) {
								if (activeTransform == 0) {
									actualTransform = 2;
								} else if (activeTransform == 2) {
									actualTransform = 0;
								} else if (activeTransform == 1) {
									actualTransform = 3;
								}
							}

							// Clipping works in logical units: overhang beyond the clip rectangle
							// is converted back to source pixels as overhang * 100 / scale percent
							// and trimmed from the source, and the destination moves to the clip
							// edge. At 200 percent, starting 10 units left of clipX removes 5
							// source pixels from the left. Only codes 0, 1 and 2 are clipped;
							// other codes are drawn whole.
							if (this.clipEnabled) {
								switch (actualTransform) {
								case TRANS_NONE:
									if (logicalDestX < this.clipX) {
										srcX += (int) ((this.clipX - logicalDestX)
												* 100.0f / scalePercentX);
										srcWidth -= (int) ((this.clipX - logicalDestX)
												* 100.0f / scalePercentX);
										logicalDestX += (this.clipX - logicalDestX);
									}
									if ((logicalDestX + (srcWidth * scalePercentX / 100)) > (this.clipX + this.clipWidth)) {
										srcWidth = (int) ((this.clipX
												+ this.clipWidth - logicalDestX) * 100.0f / scalePercentX);
									}
									if (logicalDestY < this.clipY) {
										srcY += (int) ((this.clipY - logicalDestY)
												* 100.0f / scalePercentY);
										srcHeight -= (int) ((this.clipY - logicalDestY)
												* 100.0f / scalePercentY);
										logicalDestY += (this.clipY - logicalDestY);
									}
									if ((logicalDestY + (srcHeight * scalePercentY / 100)) > (this.clipY + this.clipHeight)) {
										srcHeight = (int) ((this.clipY
												+ this.clipHeight - logicalDestY) * 100.0f / scalePercentY);
									}

									break;

								// For this vertically flipped code, overhang at the top shortens
								// the source from its bottom and overhang at the bottom advances
								// srcY, since the image is upside down on screen.
								case TRANS_MIRROR_ROT180:
									if (logicalDestX < this.clipX) {
										srcX += (int) ((this.clipX - logicalDestX)
												* 100.0f / scalePercentX);
										srcWidth -= (int) ((this.clipX - logicalDestX)
												* 100.0f / scalePercentX);
										logicalDestX += (this.clipX - logicalDestX);
									}
									if ((logicalDestX + srcWidth) > (this.clipX + this.clipWidth)) {
										srcWidth = (int) ((this.clipX
												+ this.clipWidth - logicalDestX) * 100.0f / scalePercentX);
									}
									if (logicalDestY < this.clipY) {
										srcHeight -= (int) ((this.clipY - logicalDestY)
												* 100.0f / scalePercentY);
										logicalDestY = this.clipY;
									}
									if ((logicalDestY + srcHeight) > (this.clipY + this.clipHeight)) {
										srcY += (int) ((srcHeight - (this.clipY
												+ this.clipHeight - logicalDestY))
												* 100.0f / scalePercentY);
										srcHeight = (int) ((this.clipY
												+ this.clipHeight - logicalDestY) * 100.0f / scalePercentY);
									}

									break;

								// For the horizontal flip, overhang on the left shortens the
								// source from its right end rather than advancing srcX.
								case TRANS_MIRROR:
									if (logicalDestX < this.clipX) {
										srcWidth -= (int) ((this.clipX - logicalDestX)
												* 100.0f / scalePercentX);
										logicalDestX += (this.clipX - logicalDestX);
									}
									if ((logicalDestX + srcWidth) > (this.clipX + this.clipWidth)) {
										srcX = (int) ((srcX + srcWidth - (this.clipX
												+ this.clipWidth - logicalDestX))
												* 100.0f / scalePercentX);
										srcWidth = (int) ((this.clipX
												+ this.clipWidth - logicalDestX) * 100.0f / scalePercentX);
									}
									if (logicalDestY < this.clipY) {
										srcY += (int) ((this.clipY - logicalDestY)
												* 100.0f / scalePercentY);
										srcHeight -= (int) ((this.clipY - logicalDestY)
												* 100.0f / scalePercentY);
										logicalDestY += (this.clipY - logicalDestY);
									}
									if ((logicalDestY + srcHeight) > (this.clipY + this.clipHeight)) {
										srcHeight = (int) ((this.clipY
												+ this.clipHeight - logicalDestY) * 100.0f / scalePercentY);
									}

									break;
								}
							}

							if (srcX < -(Math.ceil(this.screenOffsetX
									/ this.screenRatio))) {
								continue;
							}
							// A part whose source width or height was clipped down to nothing is
							// skipped.
							if (srcWidth <= 0) {
								continue;
							}
							if (srcY < -(Math.ceil(this.screenOffsetY
									/ this.screenRatio))) {
								continue;
							}
							if (srcHeight <= 0) {
								continue;
							}

							// Calculate screen coordinates
							float screenX = (float) (this.screenRatio * logicalDestX)
									+ this.screenOffsetX;
							float screenY = (float) (this.screenRatio * logicalDestY)
									+ this.screenOffsetY;

							// Screen offset adjustment for certain dimensions
							final boolean isSpecialDimension = ((int) (srcWidth
									* scalePercentX / 100) == 360)
									&& ((int) (srcHeight * scalePercentY / 100) == 570)
									&& (startX == 160) && (startY == 240);

							// Only for a part whose scaled size is exactly 360 by 570 drawn at
							// 160, 240 is a screenX between -1 and 0 snapped to 0.
							if (isSpecialDimension) {
								if ((screenX < 0) && (screenX > -1)) {
									screenX = 0;
								}
							}

							// Determine if image is within viewport
							if (!flag && (trans == TRANS_NONE)) {
								switch (actualTransform) {
								case TRANS_NONE:
								case TRANS_ROT180:
									if (screenX > this.screenWidth) {
										continue;
									}
									if (screenY > this.screenHeight) {
										continue;
									}
									if ((screenX + srcWidth
											* this.screenRatio * scalePercentX / 100) < 0) {
										continue;
									}
									if ((screenY + srcHeight
											* this.screenRatio * scalePercentY / 100) < 0) {
										continue;
									}
									break;

								case TRANS_MIRROR_ROT180:
								case TRANS_MIRROR:
									break;

								default:
									if (screenX > this.screenWidth) {
										continue;
									}
									if (screenY > this.screenHeight) {
										continue;
									}
									if ((screenX + srcHeight
											* this.screenRatio * scalePercentY / 100) < 0) {
										continue;
									}
									if ((screenY + srcWidth
											* this.screenRatio * scalePercentX / 100) < 0) {
										continue;
									}
									break;
								}
							}

							// draw
							if (this.batching) {
								if (this.batchImage == null) {
									this.batchImage = image[data[ii][DATA_IMAGE_INDEX]];
									this.blendSrc = srcFactor;
									this.blendDst = dstFactor;
								} else {
									if ((this.batchImage != image[data[ii][DATA_IMAGE_INDEX]])
											|| (this.blendSrc != srcFactor)
											|| (this.blendDst != dstFactor)) {
										this.flushBatchRendering();
										this.setupBatchRendering();
										this.batchImage = image[data[ii][DATA_IMAGE_INDEX]];
										this.blendSrc = srcFactor;
										this.blendDst = dstFactor;
									}
								}
							}

							// When a half's inner edge lands within 10 pixels of the centre line
							// at startX it is moved onto it; the mirrored half goes a further 1.5
							// pixels left, so the two halves overlap slightly.
							if (this.mirrorRightHalf) {
								if (!this.mirror) {
									// close a small gap between the right edge and the center line
									final float width = (srcWidth
											* (this.screenRatio * scalePercentX) / 100
											+ screenX - this.screenRatio * startX - this.screenOffsetX);
									if (Math.abs(width) < 10) {
										screenX -= width;
									}
								} else {
									final float posX = this.screenRatio * startX
											+ this.screenOffsetX - screenX;
									if (Math.abs(posX) < 10) {
										screenX = (float) (posX - 1.5 + screenX);
									}
								}
							}

							// Flipped quarters are pulled one pixel toward the flip axis: the
							// horizontal flip (2) left, the vertical flip (1) up, and the 180
							// degree turn (3) both.
							if (this.quarterMapping) {
								if (actualTransform == 0) {
									screenX += 0.0f;
								} else if (actualTransform == 2) {
									screenX -= 1.0f;
								} else if (actualTransform == 1) {
									screenY -= 1.0f;
								} else if (actualTransform == 3) {
									screenY -= 1.0f;
									screenX -= 1.0f;
								}
							}

							// Same one-pixel pull for rotated quarters: code 5 left, code 6 up,
							// code 3 both.
							if (this.quarterRotating) {
								if (actualTransform == 0) {
									screenX += 0.0f;
								} else if (actualTransform == 5) {
									screenX -= 1.0f;
								} else if (actualTransform == 6) {
									screenY -= 1.0f;
								} else if (actualTransform == 3) {
									screenY -= 1.0f;
									screenX -= 1.0f;
								}
							}

							// Alpha is passed already multiplied by globalAlpha, sizes as scale
							// percent times screenRatio, and the last two arguments are startX,
							// startY in screen pixels.
							this.graphics.drawSprite(
									image[data[ii][DATA_IMAGE_INDEX]],
									srcX,
									srcY,
									srcWidth,
									srcHeight,
									actualTransform,
									screenX,
									screenY,
									red,
									green,
									blue,
									this.globalAlpha * alpha / 255,
									srcFactor,
									dstFactor,
									trans,
									scalePercentX * screenRatio, scalePercentY
											* screenRatio, this.screenRatio
											* startX + this.screenOffsetX,
									this.screenRatio * startY
											+ this.screenOffsetY);
						}
					}
				}
			}
		}
	}

	/**
	 * Untinted draw with one percent for both axes and trans as given.
	 */
	public final void drawUNGImageWithAngleScale(SystemImage[] image,
			short[][] data, float startX, float startY, int trans,
			float percent) {
		this.drawUNGImage(image, data, startX, startY, 0xFF, 0xFF, 0xFF, 0xFF,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, trans, percent, percent,
				false);
	}

	public final void startDrawCallTracking() {
		this.graphics.startTracking();
	}

	public final void stopDrawCallTracking() {
		this.graphics.stopTracking();
	}

	/**
	 * Sends the queued sprites and turns batching off; drawUNGImage also calls this when the
	 * texture or blend changes mid-batch.
	 */
	public final void flushBatchRendering() {
		this.graphics.flushBatch();
		this.batching = false;
	}

	public final int getAccumulatedLocalDrawCalls() {
		return this.graphics.getFrameCount();
	}

	/**
	 * DEST_X of the first drawable row, or 0 when data is null or has no drawable row.
	 */
	public final int getDestX(short[][] data) {
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				if (data[i][0] >= 0) {
					return data[i][DATA_DEST_X];
				}
			}
		}

		return 0;
	}

	public final int getGlobalDrawCalls() {
		return this.graphics.getDrawCalls();
	}

	public final int getLocalDrawCalls() {
		return this.graphics.getTrackedDrawCount();
	}

	/**
	 * Counts decimal digits with the sign ignored: -120 gives 3 and 0 gives 1.
	 */
	public final int getNumberDigit(int _number) {
		int digit = 0;
		if (_number != 0) {
			for (int number = _number; number != 0; number /= 10) {
				digit++;
			}
		} else {
			return 1;
		}

		return digit;
	}

	/**
	 * Width drawNumber covers at scale 100 with no manual gap; uif must be non-null. For 1234567
	 * with 20 wide digits and hasKGAP, 7 digits and 2 gaps give 140 + 12 = 152.
	 */
	public final int getNumberWidth(UIFImage uif, int _number,
			boolean hasKGAP) {
		int gapCount = 0;
		int digitCount = 0;
		for (int number = _number; number != 0; number /= 10) {
			digitCount++;
			if (((digitCount - 1) % 3) == 0) {
				if (digitCount >= 4) {
					gapCount++;
				}
			}
		}

		// single 0 digit
		if (_number == 0) {
			digitCount = 1;
		}

		// width of one digit
		final int width = this.getUNGWidth(uif.data[0]);

		int groupGapWidth = 0;

		// apply kgap
		if (hasKGAP) {
			groupGapWidth = width / 3;
		}

		return (gapCount * groupGapWidth + digitCount * width);
	}

	/**
	 * Centre of one row relative to the table origin: half the width plus DEST_X, so width 40 at
	 * destX -20 gives 0; 0 for null.
	 */
	public final int getOffsetX(short[] data) {
		return data == null ? 0 : (data[3] / 2 + data[6]);
	}

	public final int getOffsetY(short[] data) {
		return data == null ? 0 : (data[4] / 2 + data[7]);
	}

	/**
	 * First row whose column 0, the same column that holds the image index, equals referenceIndex;
	 * null when data is null or no row matches.
	 */
	public final short[] getReferenceUNGData(short[][] data,
			int referenceIndex) {
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				if (data[i][0] == referenceIndex) {
					return data[i];
				}
			}
		}
		return null;
	}

	/**
	 * Same centre as getOffsetX shifted by 160 (240 in getReferenceY), the origin the hit tests
	 * and setGlobalClip add to row offsets; 160 when data is null.
	 */
	public final int getReferenceX(short[] data) {
		return data == null ? 160 : (160 + (data[3] / 2 + data[6]));
	}

	public final int getReferenceY(short[] data) {
		return data == null ? 240 : (240 + (data[4] / 2 + data[7]));
	}

	public final int getScreenHeight(){
		return screenHeight;
	}
	public final int getScreenOffsetX() {
		return this.screenOffsetX;
	}

	public final float getScreenRatio() {
		return this.screenRatio;
	}

	public final int getScreenRatioType() {
		return this.screenRatioType;
	}

	public final int getStringWidth(String text) {
		return this.getTextWidth(text);
	}

	public final int getUIFHeight(UIFImage uif, int obj) {
		if (((obj >= 0) && (uif != null)) && (obj < uif.getLength())) {
			return this.getUNGHeight(uif.data[obj]);
		}
		return 0;
	}

	public final int getUIFWidth(UIFImage uif, int obj) {
		if (((obj >= 0) && (uif != null)) && (obj < uif.getLength())) {
			return this.getUNGWidth(uif.data[obj]);
		}
		return 0;
	}

	/**
	 * Height of a table, from the smallest DEST_Y to the largest bottom edge, where each bottom
	 * uses the part's packed percent and any earlier -88 control row percent, and codes 4 to 7
	 * measure their WIDTH. Returns 0 for null or empty data.
	 */
	public final int getUNGHeight(short[][] data) {
		int gapsReferenceY = 0;
		if ((data != null) && (data.length != 0)) {
			// Find the top-most point.
			int gapsY = Integer.MAX_VALUE;
			int y2 = Integer.MIN_VALUE;

			float objPercentY = 1;

			for (int i = 0; i < data.length; i++) {
				if (data[i][0] < 0) {
					if ((data[i][0] == -88) && (data[i][1] == 88)
							&& (data[i][2] == 88)) {
						objPercentY = data[i][3] / 100.0f;
					}
				} else {
					if (data[i][DATA_DEST_Y] < gapsY) {
						gapsY = data[i][DATA_DEST_Y];
					}

					// Calculate max DEST baseline
					int y;
					// / 8 and % 8 unpack the transform column as drawUNGImage does, with a packed
					// percent of 0 read as 100.
					if (data[i][DATA_TRANSFORM] / 8 == 0) {
						y = 100;
					} else {
						y = data[i][DATA_TRANSFORM] / 8;
					}
					switch (data[i][DATA_TRANSFORM] % 8) {
					case TRANS_NONE:
					case TRANS_MIRROR_ROT180:
					case TRANS_MIRROR:
					case TRANS_ROT180:
						if (data[i][DATA_DEST_Y]
								+ (data[i][DATA_HEIGHT] * objPercentY) * y / 100.0f > y2) {
							y2 = (int) (data[i][DATA_DEST_Y] + (y * (data[i][DATA_HEIGHT] * objPercentY)) / 100.0f);
						}
						break;

					default:
						if (data[i][DATA_DEST_Y]
								+ (data[i][DATA_WIDTH] * objPercentY) * y
								/ 100.0f > y2) {
							y2 = (int) (data[i][DATA_DEST_Y] + (y * (data[i][DATA_WIDTH] * objPercentY)) / 100.0f);
						}
						break;
					}
				}
			}

			// Height spans from the top-most to the bottom-most edge.
			gapsReferenceY = y2 - gapsY;
		}
		return gapsReferenceY;
	}

	/**
	 * Width of a table from the smallest DEST_X to the largest right edge, by the same rules as
	 * getUNGHeight: a row at destX -10 width 20 and a code 5 row at destX 5 height 30 give a right
	 * edge of max(10, 35) = 35 and a width of 45.
	 */
	public final int getUNGWidth(short[][] data) {
		int gapsReferenceX = 0;
		if ((data != null) && (data.length != 0)) {
			// Find the left-most point.
			int x1 = Integer.MAX_VALUE;
			int x2 = Integer.MIN_VALUE;

			float objPercentX = 1;

			for (int i = 0; i < data.length; i++) {
				if (data[i][0] < 0) {
					if ((data[i][0] == -88) && (data[i][1] == 88)
							&& (data[i][2] == 88)) {
						objPercentX = data[i][3] / 100.0f;
					}
				} else {
					if (data[i][DATA_DEST_X] < x1) {
						x1 = data[i][DATA_DEST_X];
					}

					// Calculate max DEST right
					int x;
					if (data[i][DATA_TRANSFORM] / 8 == 0) {
						x = 100;
					} else {
						x = data[i][DATA_TRANSFORM] / 8;
					}
					switch (data[i][DATA_TRANSFORM] % 8) {
					case TRANS_NONE:
					case TRANS_MIRROR_ROT180:
					case TRANS_MIRROR:
					case TRANS_ROT180:
						if (data[i][DATA_DEST_X]
								+ (data[i][DATA_WIDTH] * objPercentX) * x
								/ 100.0f > x2) {
							x2 = (int) (data[i][DATA_DEST_X] + (x * (data[i][DATA_WIDTH] * objPercentX)) / 100.0f);
						}
						break;

					default:
						if (data[i][DATA_DEST_X]
								+ (data[i][DATA_HEIGHT] * objPercentX) * x
								/ 100.0f > x2) {
							x2 = (int) (data[i][DATA_DEST_X] + (x * (data[i][DATA_HEIGHT] * objPercentX)) / 100.0f);
						}
						break;
					}
				}
			}

			// Width spans from the left-most to the right-most edge.
			gapsReferenceX = x2 - x1;
		}
		return gapsReferenceX;
	}

	/**
	 * Horizontal screen offset in logical units, positive for x right of 160 and negative
	 * otherwise; offsetX 64 at ratio 2 gives 32 or -32.
	 */
	public final int getiPadOffsetX(int x) {
		if (x > 160) {
			return (int) (this.screenOffsetX / this.screenRatio);
		} else {
			return (int) (-this.screenOffsetX / this.screenRatio);
		}
	}

	/**
	 * false gives the positive offset, true the negative one.
	 */
	public final int getiPadOffsetX(boolean leftOrRight) {
		if (!leftOrRight) {
			return (int) (this.screenOffsetX / this.screenRatio);
		} else {
			return (int) (-this.screenOffsetX / this.screenRatio);
		}
	}

	/**
	 * Inclusive box test around a centre point: with centre 100 and width 40, x from 80 through
	 * 120 counts as inside.
	 */
	public final boolean isInsideRegion(int x, int y, int gapsReferenceX,
			int gapsY, int width, int height) {
		return !((x < gapsReferenceX - width / 2) || (x > gapsReferenceX
				+ width / 2)) && !((y < gapsY - height / 2) || (y > gapsY + height
				/ 2));
	}

	/**
	 * Uses the table's measured width and height as the box size.
	 */
	public final boolean isInsideRegion(int x, int y, int gapsReferenceX,
			int gapsY, short[][] data) {
		return this.isInsideRegion(x, y, gapsReferenceX, gapsY, getInstance()
				.getUNGWidth(data), getInstance().getUNGHeight(data));
	}

	/**
	 * Tests against the first row whose column 0 equals refIndex, its box from 160 + DEST_X and
	 * 240 + DEST_Y across the row's width and height, edges included; false for null data or when
	 * no row matches.
	 */
	public final boolean isInsideRegion(short[][] data, int refIndex,
			int x, int y) {
		if (data == null) {
			return false;
		}

		int i = 0;
		for (i = 0; i < data.length; i++) {
			if (data[i][0] == refIndex) {
				break;
			}
		}
		if (i == data.length) {
			return false;
		}

		if (x < 160 + data[i][6]
				|| x > 160 + data[i][6] + data[i][3]) {
			return false;
		}
		if (y < 240 + data[i][7]
				|| y > 240 + data[i][7] + data[i][4]) {
			return false;
		}

		return true;
	}

	/**
	 * Same test with the caller's origin in place of 160 and 240; data must be non-null.
	 */
	public final boolean isInsideRegionForSFXMusic(short[][] data,
			int refIndex, int x, int y, int offGapsReferenceX, int offGapsY) {
		int i = 0;
		for (i = 0; i < data.length; i++) {
			if (data[i][0] == refIndex) {
				break;
			}
		}
		if (i == data.length) {
			return false;
		}

		if (x < offGapsReferenceX + data[i][6]
				|| x > offGapsReferenceX + data[i][6]
						+ data[i][3]) {
			return false;
		}
		if (y < offGapsY + data[i][7]
				|| y > offGapsY + data[i][7] + data[i][4]) {
			return false;
		}

		return true;
	}

	/**
	 * True only when both the given point and the point stored by recordPressedXY fall inside the
	 * region.
	 */
	public final boolean isInsideRegionWithPressedXY(short[][] data,
			int refIndex, int x, int y) {
		return this.isInsideRegionWithoutPressedXY(data, refIndex, x, y)
				&& this.isInsideRegionWithoutPressedXY(data, refIndex,
						this.pressedX, this.pressedY);
	}

	/**
	 * Same test as isInsideRegion(data, refIndex, x, y), but data must be non-null.
	 */
	public final boolean isInsideRegionWithoutPressedXY(short[][] data,
			int refIndex, int x, int y) {
		int i = 0;
		for (i = 0; i < data.length; i++) {
			if (data[i][0] == refIndex) {
				break;
			}
		}
		if (i == data.length) {
			return false;
		}

		if (x < 160 + data[i][6]
				|| x > 160 + data[i][6] + data[i][3]) {
			return false;
		}
		if (y < 240 + data[i][7]
				|| y > 240 + data[i][7] + data[i][4]) {
			return false;
		}

		return true;
	}

	/**
	 * Integer ratio test: a screen 300 wide and 400 tall gives 400000 / 300 = 1333 and matches;
	 * screenWidth must be non-zero.
	 */
	public final boolean isiPadRario() {
		return (this.screenHeight * 1000 / this.screenWidth) == 1333;
	}

	/**
	 * Matches when the height is at least 1.775 times the width, for example 400 wide and 710
	 * tall.
	 */
	public final boolean isiPhone5Rario() {
		return (this.screenHeight * 1000 / this.screenWidth) >= 1775;
	}

	public final void recordPressedXY(int x, int y) {
		this.pressedX = x;
		this.pressedY = y;
	}

	/**
	 * 255 makes the global alpha neutral.
	 */
	public final void resetGlobalAlpha() {
		this.globalAlpha = 255;
	}

	public final void resetGlobalClip() {
		this.clipEnabled = false;
	}

	/**
	 * Integer.MAX_VALUE removes the row cap in drawUNGImage.
	 */
	public final void resetMaxUNGNumber() {
		this.maxUngNumber = Integer.MAX_VALUE;
	}

	/**
	 * Clearing the cached texts makes cacheFont treat every slot as empty, so each string gets a
	 * new image on its next use.
	 */
	public final void resetOpenGLStatus() {
		this.graphics.resetOpenGLStatus();

		// force text caches to be recreated
		for (int i = 0; i < MAX_TEXT_NUMBERS; i++) {
			this.fontTexts[i] = null;
		}
	}

	public final void setAdditionalHeight(int gapsHeight) {
		this.additionalHeight = gapsHeight;
	}

	public final void setFontSize(int size) {
		this.fontSize = size;
	}

	/**
	 * Negative values clamp to 0.
	 */
	public final void setGlobalAlpha(int alpha) {
		if (alpha < 0) {
			this.globalAlpha = 0;
		} else {
			this.globalAlpha = alpha;
		}
	}

	/**
	 * Rectangle in logical coordinates, since drawUNGImage compares it with logical destinations.
	 */
	public final void setGlobalClip(int x, int y, int width,
			int height) {
		this.clipEnabled = true;

		this.clipX = x;
		this.clipY = y;
		this.clipWidth = width;
		this.clipHeight = height;
	}

	public final void setGlobalClip(short[][] data, int refIndex, int y) {
		this.setGlobalClip(data, refIndex, 0, y);
	}

	/**
	 * Clips to the box of the first row whose column 0 equals refIndex, using 160 and 240 plus the
	 * given offsets as origin; the clip is left unchanged when data is null or no row matches.
	 */
	public final void setGlobalClip(short[][] data, int refIndex,
			int offGapsReferenceX, int offGapsY) {
		if (data == null) {
			return;
		}

		int i = 0;
		for (i = 0; i < data.length; i++) {
			if (data[i][0] == refIndex) {
				break;
			}
		}
		if (i == data.length) {
			return;
		}

		this.clipEnabled = true;

		// query
		this.clipX = 160 + data[i][6] + offGapsReferenceX;
		this.clipY = 240 + data[i][7] + offGapsY;
		this.clipWidth = data[i][3];
		this.clipHeight = data[i][4];

		if (this.clipX == 0 && this.clipY == 0 && this.clipWidth == 320) {
			return;
		}
	}

	/**
	 * Factor on every drawUNGImage percent: 1.0 keeps natural size because percents of 100 are
	 * divided back by 100, and 0.5 halves both offsets and sizes.
	 */
	public final void setGlobalScale(float percent) {
		this.globalScale = percent;
	}

	public final void setMirror(boolean mirror) {
		this.mirror = mirror;
	}

	public final void setScreenRatioType(int screenRatioType) {
		this.screenRatioType = screenRatioType;
	}

	/**
	 * Opens a batch with no texture yet; the first part drawn sets the batch texture and blend
	 * factors.
	 */
	public final void setupBatchRendering() {
		this.graphics.enableBatching();
		this.batchImage = null;
		this.batching = true;
	}

	/**
	 * Stores the logical-to-screen mapping, forwards the pixel size, turns mirror and the batching
	 * flag off, and resets the frame and draw-call counters. Only the flag is cleared; queued
	 * sprites are not flushed here.
	 */
	public final void setupScreen(int width, int height, float ratio,
			int screenXOffset, int screenYOffset) {
		this.screenWidth = width;
		this.screenHeight = height;
		this.screenRatio = ratio;
		this.screenOffsetX = screenXOffset;
		this.screenOffsetY = screenYOffset;

		this.graphics.setScreenHeight(width, height);

		// Set property
		this.mirror = false;
		this.batching = false;

		// Reset Graphics
		this.graphics.resetFrameCount();
		this.graphics.resetDrawCalls();
		this.graphics.setLinearFilter();
	}
}
