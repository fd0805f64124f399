// Stand-in for LiteLoader's mod interface (LiteLoader is the host loader): the four methods it calls.
package com.mumfrey.liteloader;

import java.io.File;

public interface LiteMod {
    String getName();

    String getVersion();

    void init(File configPath);

    void upgradeSettings(String version, File configPath, File oldConfigPath);
}
