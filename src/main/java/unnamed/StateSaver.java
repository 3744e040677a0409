/*
 * SavedStateProvider whose a() builds the saved-state Bundle for one of four owner types chosen by
 * kind: 0 is a ComponentActivity, 1 a SaveableStateRegistry, 2 a FragmentManager and any other
 * value a SavedStateHandle. The owner must match its kind, because each case casts it and a
 * mismatch throws ClassCastException. Only kind 1 builds its Bundle here; the others get it from a
 * method of the owner's class.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public StateSaver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Bundle a() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.j((ComponentActivity) this.owner);
            case 1:
                SaveableStateRegistry saveableStateRegistry = (SaveableStateRegistry) this.owner;
                Map states = saveableStateRegistry.d();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List is copied into
                    // one. Each list is stored under its own key, and an empty map yields an empty
                    // Bundle.
                    ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
                    bundle.putParcelableArrayList(str, arrayList);
                }
                return bundle;
            case 2:
                return ((FragmentManager) this.owner).X();
            default:
                return SavedStateHandle.a((SavedStateHandle) this.owner);
        }
    }
}
