// Stand-in for libGDX 0.9.x's static model: draws and releases the meshes of a libGDX 0.9.9 Model.
package com.badlogic.gdx.graphics.g3d.model.still;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.utils.Disposable;

public class StillModel implements Disposable {

	final Model model;

	public StillModel(Model model) {
		this.model = model;
	}

	public void render() {
		for (Mesh mesh : model.meshes)
			mesh.render(GL10.GL_TRIANGLES);
	}

	public void dispose() {
		model.dispose();
	}
}
