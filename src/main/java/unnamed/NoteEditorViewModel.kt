/*
 * Keeps editor fields in a MutableStateFlow of EditorState and exposes them merged with a log flow
 * from the settings. On construction, syncState copies each settings value into one field through
 * the setters, which callers may then use to overwrite fields singly. The exposed flow replaces
 * body with the latest log value, and no setter here writes body. Entries and folders are read
 * once, at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class NoteEditorViewModel(
    settingsImpl: AdDebugSettingsImpl,
    val onDiscard: () -> Unit,
    val onSave: () -> Unit
) : ViewModel(), ViewModelProvider.Factory {

    /**
     * The same object seen through the AdDebugSettings type; syncState reads all its values from
     * here.
     */
    private val settings: AdDebugSettings = settingsImpl

    private val mutableState = MutableStateFlow(EditorState())
    /**
     * combine emits only after both sources have a value, so readers see the blank EditorState
     * until the log flow first emits; Lazily starts collecting at the first subscriber and never
     * stops while viewModelScope lives.
     */
    private val state: StateFlow<EditorState> =
        mutableState.combine(settingsImpl.debugLogFlow()) { current, body ->
            current.copy(body = body)
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            EditorState()
        )

    /**
     * Captured once; later changes in the settings are not reflected in these lists.
     */
    private val entries = settingsImpl.getAdProviderTypes()
    private val folders = settingsImpl.getLoadingTypes()

    /**
     * This block must follow mutableState, since property initializers and init blocks run in
     * order and the setters would otherwise meet an uninitialised field.
     */
    init {
        syncState()
    }

    /**
     * Returns the merged flow rather than mutableState, so readers get body from the log flow.
     */
    fun getState() = state

    fun setTitle(value: String) {
        // Each setter replaces the whole value with a one-field copy, and MutableStateFlow emits
        // nothing when the new value equals the current one.
        mutableState.value = mutableState.value.copy(title = value)
    }

    fun setSubtitle(value: String) {
        mutableState.value = mutableState.value.copy(subtitle = value)
    }

    fun setContent(value: String) {
        mutableState.value = mutableState.value.copy(content = value)
    }

    fun setHint(value: String) {
        mutableState.value = mutableState.value.copy(hint = value)
    }

    fun setReadOnly(value: Boolean) {
        mutableState.value = mutableState.value.copy(readOnly = value)
    }

    fun setFont(value: EditorFont) {
        mutableState.value = mutableState.value.copy(font = value)
    }

    fun setDate(value: String) {
        mutableState.value = mutableState.value.copy(date = value)
    }

    fun setTag(value: String) {
        mutableState.value = mutableState.value.copy(tag = value)
    }

    fun setColor(value: String) {
        mutableState.value = mutableState.value.copy(color = value)
    }

    fun setFooter(value: String) {
        mutableState.value = mutableState.value.copy(footer = value)
    }

    fun setArchived(value: Boolean) {
        mutableState.value = mutableState.value.copy(archived = value)
    }

    fun setPinned(value: Boolean) {
        mutableState.value = mutableState.value.copy(pinned = value)
    }

    fun setLocked(value: Boolean) {
        mutableState.value = mutableState.value.copy(locked = value)
    }

    fun setVisible(value: Boolean) {
        mutableState.value = mutableState.value.copy(visible = value)
    }

    fun setPrimaryAction(value: ActionButton) {
        mutableState.value = mutableState.value.copy(primaryAction = value)
    }

    fun setSecondaryAction(value: ActionButton) {
        mutableState.value = mutableState.value.copy(secondaryAction = value)
    }

    fun getEntries(): List<Any> {
        return entries
    }

    fun getFolders(): List<String> {
        return folders
    }

    /**
     * Fields don't match the getter names they read: subtitle takes getUrl(), hint getTitle() and
     * readOnly isVisible(); a repeat call overwrites any setter changes with the settings' current
     * values.
     */
    fun syncState() {
        setTitle(settings.getHeadline())
        setSubtitle(settings.getUrl())
        setContent(settings.getBody())
        setHint(settings.getTitle())
        setReadOnly(settings.isVisible())
        setFont(settings.getState())
        setDate(settings.getSubtitle())
        setTag(settings.getLabel())
        setFooter(settings.getCaption())
        setColor(settings.getDescription())
        setArchived(settings.isDismissed())
        setPinned(settings.isLoaded())
        setLocked(settings.isClosed())
        setVisible(settings.isExpanded())
        // Both actions come from the same toHandler call, told apart only by the button type.
        setPrimaryAction(settings.toHandler(ButtonType.PRIMARY))
        setSecondaryAction(settings.toHandler(ButtonType.SECONDARY))
    }
}
