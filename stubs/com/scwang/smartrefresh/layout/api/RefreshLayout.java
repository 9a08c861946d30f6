// Stand-in for the old com.scwang.smartrefresh.layout.api.RefreshLayout name: the served kernel's RefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
