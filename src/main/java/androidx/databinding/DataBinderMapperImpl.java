// The app-level mapper that the data-binding compiler generates into each app and DataBindingUtil
// creates by name: it hands on to the app's mapper, which names the library mappers in turn
// (MergedDataBinderMapper collects them).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app's mapper, so lookups for its layouts are answered by that mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.selnotor.simple.notepad.DataBinderMapperImpl());
    }
}
