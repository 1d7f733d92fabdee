// Stand-in for libGDX 0.9.x's static model: draws the meshes of a libGDX 0.9.9 Model as triangles.
package com.badlogic.gdx.graphics.g3d.model.still;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Model;

public class StillModel {

	final Model model;

	public StillModel(Model model) {
		this.model = model;
	}

	public void render() {
		for (Mesh mesh : model.meshes)
			mesh.render(GL10.GL_TRIANGLES);
	}
}
