// Stand-in for libGDX 0.9.x's model loader registry: every model here is a Wavefront .obj.
package com.badlogic.gdx.graphics.g3d.loaders;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g3d.ModelLoaderHints;
import com.badlogic.gdx.graphics.g3d.loaders.wavefront.ObjLoader;
import com.badlogic.gdx.graphics.g3d.model.still.StillModel;

public class ModelLoaderRegistry {

	public static StillModel loadStillModel(FileHandle file) {
		return loadStillModel(file, new ModelLoaderHints(false));
	}

	public static StillModel loadStillModel(FileHandle file, ModelLoaderHints hints) {
		return new ObjLoader().load(file, hints);
	}
}
