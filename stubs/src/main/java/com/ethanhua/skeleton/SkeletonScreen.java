// Stand-in for Skeleton (com.ethanhua, not served here): the placeholder-screen handle.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
