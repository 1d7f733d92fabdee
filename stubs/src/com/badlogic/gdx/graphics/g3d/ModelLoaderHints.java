// Stand-in for libGDX 0.9.x's model loader hints: only whether to flip the V texture coordinate.
package com.badlogic.gdx.graphics.g3d;

public class ModelLoaderHints {

	public final boolean flipV;

	public ModelLoaderHints(boolean flipV) {
		this.flipV = flipV;
	}
}
