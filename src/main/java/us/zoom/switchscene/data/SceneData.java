/*
 * Pairs a principle scene with an optional inside scene in two final fields, with value equality,
 * hashing and a readable string, so two instances naming the same scenes compare equal.
 */
package us.zoom.switchscene.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.Pair;

import java.util.Objects;

import us.zoom.switchscene.ui.data.InsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;

/**
 * A shown scene: the principle scene and, once known, the scene inside it.
 */
public class SceneData {
    @NonNull public final PrincipleScene principleScene;
    @Nullable public final InsideScene insideScene;

    public SceneData(@NonNull PrincipleScene principleScene, @Nullable InsideScene insideScene) {
        this.principleScene = principleScene;
        this.insideScene = insideScene;
    }

    /**
     * Builds from an android Pair; a null pair throws NullPointerException when pair.first is
     * read.
     */
    public SceneData(@NonNull Pair<PrincipleScene, InsideScene> pair) {
        this(pair.first, pair.second);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof SceneData)) return false;
        SceneData that = (SceneData) o;
        // Principle scenes compare by reference; the inside scene uses Objects.equals, so two null
        // inside scenes count as equal.
        return principleScene == that.principleScene && Objects.equals(insideScene, that.insideScene);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hashes.
        return Objects.hash(principleScene, insideScene);
    }

    @NonNull
    @Override
    public String toString() {
        return "SceneData{principleScene=" + principleScene + ", insideScene=" + insideScene + "}";
    }
}
