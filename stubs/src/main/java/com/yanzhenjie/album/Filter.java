// Stand-in for Album 2.0.x (com.yanzhenjie): a file filter; true means the file is filtered out.
package com.yanzhenjie.album;

public interface Filter<T> {
    boolean filter(T attributes);
}
