package unnamed;

import com.calldorado.ui.settings.data_models.Setting;

// Stands in for the Calldorado SDK's entry of a package set (not in the tree): a package and its settings.
public class PackageEntry {
    public String packageName;
    public Setting setting;
}
