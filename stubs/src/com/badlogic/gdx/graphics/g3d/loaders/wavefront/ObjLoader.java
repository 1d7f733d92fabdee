// Stand-in for libGDX 0.9.x's Wavefront loader: hands the file on to libGDX 0.9.9's own OBJ loader.
package com.badlogic.gdx.graphics.g3d.loaders.wavefront;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g3d.ModelLoaderHints;
import com.badlogic.gdx.graphics.g3d.model.still.StillModel;

public class ObjLoader {

	public StillModel load(FileHandle file, ModelLoaderHints hints) {
		return new StillModel(new com.badlogic.gdx.graphics.g3d.loader.ObjLoader().loadModel(file, hints.flipV));
	}
}
