/*
 * Gives Robolectric plain-Java bodies for libGDX native methods: column-major matrix multiply,
 * inverse, determinant and projection, buffer copies and allocation, and image decoding into
 * pixmaps. Each nested class replaces the static natives of one libGDX class.
 */
package com.ixnevex.device;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.BufferUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.imageio.ImageIO;

/**
 * Stand-in for libGDX 0.9.9's native library (libgdx.so), which exists for no Arm machine: the
 * matrix, buffer and image decoding functions the game uses, in plain Java. Robolectric puts them in
 * place of the native methods (robolectric.properties), so the game runs alike on every machine.
 */
public class GdxShadows {

	@Implements(Matrix4.class)
	public static class Matrix4Shadow {

		/** a = a * b, both column-major. */
		@Implementation
		public static void mul(float[] a, float[] b) {
			float[] r = new float[16];
			for (int c = 0; c < 4; c++)
				for (int row = 0; row < 4; row++)
					for (int k = 0; k < 4; k++)
						r[c * 4 + row] += a[k * 4 + row] * b[c * 4 + k];
			System.arraycopy(r, 0, a, 0, 16);
		}

		/** Inverts m in place by Gauss-Jordan elimination; false when it is singular. */
		@Implementation
		public static boolean inv(float[] m) {
			float[] a = m.clone(), r = new Matrix4().val;
			for (int c = 0; c < 4; c++) {
				int p = c;
				for (int row = c + 1; row < 4; row++)
					if (Math.abs(a[c * 4 + row]) > Math.abs(a[c * 4 + p]))
						p = row;
				if (a[c * 4 + p] == 0)
					return false;
				for (int k = 0; k < 4; k++) {
					swap(a, k * 4 + c, k * 4 + p);
					swap(r, k * 4 + c, k * 4 + p);
				}
				float d = a[c * 4 + c];
				for (int k = 0; k < 4; k++) {
					a[k * 4 + c] /= d;
					r[k * 4 + c] /= d;
				}
				for (int row = 0; row < 4; row++) {
					float f = a[c * 4 + row];
					if (row == c || f == 0)
						continue;
					for (int k = 0; k < 4; k++) {
						a[k * 4 + row] -= f * a[k * 4 + c];
						r[k * 4 + row] -= f * r[k * 4 + c];
					}
				}
			}
			System.arraycopy(r, 0, m, 0, 16);
			return true;
		}

		private static void swap(float[] v, int i, int j) {
			float t = v[i];
			v[i] = v[j];
			v[j] = t;
		}

		@Implementation
		public static void mulVec(float[] m, float[] v) {
			float x = v[0], y = v[1], z = v[2];
			for (int row = 0; row < 3; row++)
				v[row] = m[row] * x + m[4 + row] * y + m[8 + row] * z + m[12 + row];
		}

		@Implementation
		public static void prj(float[] m, float[] v) {
			float w = m[3] * v[0] + m[7] * v[1] + m[11] * v[2] + m[15];
			mulVec(m, v);
			for (int i = 0; i < 3; i++)
				v[i] /= w;
		}

		/** prj for numVecs vectors in vecs, the first at offset and each stride floats on. */
		@Implementation
		public static void prj(float[] m, float[] vecs, int offset, int numVecs, int stride) {
			float[] v = new float[3];
			for (int i = 0; i < numVecs; i++) {
				System.arraycopy(vecs, offset + i * stride, v, 0, 3);
				prj(m, v);
				System.arraycopy(v, 0, vecs, offset + i * stride, 3);
			}
		}

		@Implementation
		public static float det(float[] m) {
			float[] a = m.clone();
			float det = 1;
			for (int c = 0; c < 4; c++) {
				int p = c;
				while (p < 4 && a[c * 4 + p] == 0)
					p++;
				if (p == 4)
					return 0;
				if (p != c) {
					det = -det;
					for (int k = 0; k < 4; k++)
						swap(a, k * 4 + c, k * 4 + p);
				}
				det *= a[c * 4 + c];
				for (int row = c + 1; row < 4; row++) {
					float f = a[c * 4 + row] / a[c * 4 + c];
					for (int k = c; k < 4; k++)
						a[k * 4 + row] -= f * a[k * 4 + c];
				}
			}
			return det;
		}
	}

	@Implements(BufferUtils.class)
	public static class BufferShadow {

		@Implementation
		protected static ByteBuffer newDisposableByteBuffer(int bytes) {
			return ByteBuffer.allocateDirect(bytes);
		}

		/**
		 * Frees nothing: the direct buffer is left to the garbage collector, whereas libGDX's
		 * native call frees the memory at once.
		 */
		@Implementation
		protected static void freeMemory(ByteBuffer buffer) {
		}

		@Implementation
		protected static void copyJni(float[] src, Buffer dst, int count, int offset) {
			copyJni(src, offset * 4, dst, 0, count * 4);
		}

		@Implementation
		protected static void copyJni(float[] src, int srcBytes, Buffer dst, int dstBytes, int bytes) {
			ByteBuffer b = bytes(bytes);
			b.asFloatBuffer().put(src, srcBytes / 4, bytes / 4);
			put(b, dst, dstBytes);
		}

		@Implementation
		protected static void copyJni(short[] src, int srcBytes, Buffer dst, int dstBytes, int bytes) {
			ByteBuffer b = bytes(bytes);
			b.asShortBuffer().put(src, srcBytes / 2, bytes / 2);
			put(b, dst, dstBytes);
		}

		@Implementation
		protected static void copyJni(byte[] src, int srcBytes, Buffer dst, int dstBytes, int bytes) {
			put(ByteBuffer.wrap(src, srcBytes, bytes), dst, dstBytes);
		}

		private static ByteBuffer bytes(int bytes) {
			return ByteBuffer.allocate(bytes).order(ByteOrder.nativeOrder());
		}

		/** Writes src into dst at a byte offset, whatever the element type and limit of dst. */
		private static void put(ByteBuffer src, Buffer dst, int dstBytes) {
			src.order(ByteOrder.nativeOrder());
			if (dst instanceof ByteBuffer) {
				ByteBuffer d = ((ByteBuffer) dst).duplicate();
				d.clear();
				d.position(dstBytes);
				d.put(src);
			} else if (dst instanceof FloatBuffer) {
				FloatBuffer d = ((FloatBuffer) dst).duplicate();
				d.clear();
				d.position(dstBytes / 4);
				d.put(src.asFloatBuffer());
			} else {
				ShortBuffer d = ((ShortBuffer) dst).duplicate();
				d.clear();
				d.position(dstBytes / 2);
				d.put(src.asShortBuffer());
			}
		}
	}

	@Implements(Gdx2DPixmap.class)
	public static class PixmapShadow {

		static final int[] BYTES_PER_PIXEL = {0, 1, 2, 3, 4, 2, 2};

		/** Decodes an image into RGBA8888 pixels; nativeData gets address, width, height, format. */
		@Implementation
		protected static ByteBuffer load(long[] nativeData, byte[] data, int offset, int len,
				int format) throws IOException {
			BufferedImage img = ImageIO.read(new ByteArrayInputStream(data, offset, len));
			if (img == null)
				return null;
			// This stub ignores the requested format and always decodes to four bytes a pixel
			// reported as format 4, whereas libGDX converts to the format asked for.
			ByteBuffer pixels = newPixmap(nativeData, img.getWidth(), img.getHeight(), 4);
			for (int y = 0; y < img.getHeight(); y++)
				for (int x = 0; x < img.getWidth(); x++) {
					int argb = img.getRGB(x, y);
					pixels.putInt(argb << 8 | argb >>> 24);
				}
			pixels.flip();
			return pixels;
		}

		@Implementation
		protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
			// A fixed 1 goes where libGDX's native code stores the address of the pixmap's memory.
			nativeData[0] = 1;
			nativeData[1] = width;
			nativeData[2] = height;
			nativeData[3] = format;
			return ByteBuffer.allocateDirect(width * height * BYTES_PER_PIXEL[format]);
		}
	}
}
