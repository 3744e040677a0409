/*
 * Interface of paired getters and setters for text fields, boolean flags, an EditorFont state and
 * ActionButton handlers, plus reset and toHandler, which maps a ButtonType to an ActionButton.
 */
package unnamed

interface SettingsStore {

	fun isVisible(): Boolean

	fun setVisible(visible: Boolean)

	fun setClickable(clickable: Boolean)

	fun setListener(listener: ActionButton?)

	fun getState(): EditorFont?

	fun isLoaded(): Boolean

	fun getTitle(): String?

	fun setTitle(title: String?)

	fun getBody(): String?

	fun setEnabled(enabled: Boolean)

	fun getLabel(): String?

	fun isExpanded(): Boolean

	fun isClosed(): Boolean

	fun isDismissed(): Boolean

	fun getUrl(): String?

	fun setExpanded(expanded: Boolean)

	fun setBody(body: String?)

	fun setLabel(label: String?)

	fun setUrl(url: String?)

	fun setCaption(caption: String?)

	fun setHandler(handler: ActionButton?)

	fun getCaption(): String?

	fun getSubtitle(): String?

	fun getDescription(): String?

	fun reset()

	/**
	 * Both the ButtonType argument and the returned ActionButton are nullable, so callers must
	 * handle a null result.
	 */
	fun toHandler(stringId: ButtonType?): ActionButton?

	fun setSubtitle(subtitle: String?)

	fun setDescription(description: String?)

	fun getHeadline(): String?

	fun setState(state: EditorFont?)

	fun setAutoPlay(autoPlay: Boolean)

	fun setHeadline(headline: String?)
}
