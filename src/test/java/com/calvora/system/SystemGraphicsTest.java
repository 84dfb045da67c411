/*
 * Runs SystemUtility's PNG loading and release and UwanGraphics's UNG drawing against a recording
 * GL10, so texture uploads, texture coordinates, draw calls and deletions can be checked without a
 * GPU. setUp gives the same recorder to SystemUtility and SystemGraphics and puts UwanGraphics
 * back to a plain 320 x 480 screen before each test.
 */
package com.calvora.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.FloatBuffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;

import com.calvora.game.util.UwanGraphics;
import com.calvora.stubs.StubGL10;

/**
 * Native graphics mode makes Robolectric decode the PNG bytes for real, so the 40 x 20 size can
 * come back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemGraphicsTest {

	/** The GL stand-in, noting what reaches the GPU. */
	static class RecordingGL extends StubGL10 {
		int uploads, width, height, draws, deleted;
		FloatBuffer texCoords;

		/**
		 * Reads through a duplicate, so the stored buffer's position stays put and every call
		 * reads from the same start.
		 */
		float[] texCoords(int n) {
			float[] values = new float[n];
			texCoords.duplicate().get(values);
			return values;
		}

		@Override
		public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border,
				int format, int type, Buffer pixels) {
			uploads++;
			this.width = width;
			this.height = height;
		}

		@Override
		public void glTexCoordPointer(int size, int type, int stride, Buffer pointer) {
			// A duplicate shares its contents with the caller's buffer, so texCoords shows that
			// buffer's contents at the time of reading, from the position it had when it was
			// passed.
			texCoords = ((FloatBuffer) pointer).duplicate();
		}

		@Override
		public void glDrawArrays(int mode, int first, int count) {
			draws++;
		}

		@Override
		public void glDeleteTextures(int n, int[] textures, int offset) {
			// Keeps only the one id at offset; the tests release at most one texture at a time.
			deleted = textures[offset];
		}
	}

	private final SystemUtility su = SystemUtility.getInstance();
	private final UwanGraphics ug = UwanGraphics.getInstance();
	private final RecordingGL gl = new RecordingGL();

	@Before
	public void setUp() {
		su.setContext(Robolectric.buildActivity(Activity.class).setup().get(), 320, 480);
		su.setGL(gl);
		SystemGraphics.getInstance().setGL(gl);
		// as the menu sets up each frame
		ug.setupScreen(320, 480, 1f, 0, 0);
		ug.resetGlobalAlpha();
		ug.resetMaxUNGNumber();
		ug.setGlobalScale(1f);
		ug.resetGlobalClip();
	}

	private byte[] png() throws IOException {
		try (InputStream in = getClass().getResourceAsStream("red40x20.png")) {
			return in.readAllBytes();
		}
	}

	@Test
	public void uploadedPngGivesTheSizeTextureCoordinatesAreDividedByAndReleaseFreesIt() throws IOException {
		SystemImage image = su.loadImage("/red40x20.png", png());
		assertEquals(40, image.getWidth());
		assertEquals(20, image.getHeight());
		assertEquals(40, gl.width);
		assertEquals(20, gl.height);

		// a UNG row addressing the middle of the PNG: src (10, 5) size 20 x 10
		SystemImage[] images = { image };
		short[][] row = { { 0, 10, 5, 20, 10, 0, -10, -5 } };
		ug.drawUNGImage(images, row, 160, 240);
		assertEquals(1, gl.draws);
		// Coordinates are source pixels divided by the PNG size: x 10 / 40 = .25 and 30 / 40 =
		// .75, y 5 / 20 = .25 and 15 / 20 = .75, given as four corners for one draw.
		assertArrayEquals(new float[] { .25f, .25f, .75f, .25f, .25f, .75f, .75f, .75f }, gl.texCoords(8), 1e-6f);
		// as the game draws: a batch of two triangles per row
		ug.setupBatchRendering();
		ug.drawUNGImage(images, row, 160, 240);
		ug.flushBatchRendering();
		assertEquals(2, gl.draws);
		// Batching gives six vertices, two triangles that share two corners, drawn in a single
		// call at flush.
		assertArrayEquals(new float[] { .25f, .25f, .75f, .25f, .25f, .75f, .75f, .25f, .25f, .75f, .75f, .75f },
				gl.texCoords(12), 1e-6f);

		int texture = image.texture[0];
		// The stub hands out ids from 1, so 0 here would mean no texture was made.
		assertNotEquals(0, texture);
		su.releaseImage(image);
		assertEquals(texture, gl.deleted);
		ug.drawUNGImage(images, row, 160, 240);
		assertEquals("a released image draws nothing", 2, gl.draws);
	}

	@Test
	public void missingOrUndecodableBytesGiveAnEmptyImageWithoutTexture() {
		SystemImage missing = su.loadImage("/menu/none.png", null);
		SystemImage broken = su.loadImage("/menu/broken.png", new byte[] { 1, 2, 3 });
		assertEquals(0, missing.getWidth());
		assertEquals(0, broken.getWidth());
		// Neither a null array nor three undecodable bytes reaches glTexImage2D, and releasing
		// them or null deletes no texture.
		assertEquals(0, gl.uploads);
		su.releaseImage(missing);
		su.releaseImage(null);
		assertEquals(0, gl.deleted);
	}
}
