// Stand-in for com.ethanhua.skeleton.SkeletonScreen (Skeleton library): what Skeleton's builder shows.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
