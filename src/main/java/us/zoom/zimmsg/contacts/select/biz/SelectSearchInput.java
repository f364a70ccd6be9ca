/*
 * Runs a contact-picker search box in which selected contacts are CommonHcpEntity chip spans
 * inside the editable text, and the plain text after the last chip is the search query. setupInput
 * wires a text watcher that deselects contacts whose chips are deleted, moves stray text between
 * chips to the end, and hands the trailing text to the data source as a filter 300 ms later
 * through one reusable PendingQuery. Deferred work goes through viewOwner, so it is skipped while
 * that owner is null. Subclasses react through the three abstract callbacks.
 */
package us.zoom.zimmsg.contacts.select.biz;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.libtools.utils.KeyboardUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.zimmsg.contacts.CommonHcpEntity;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.contacts.select.MMSelectContactsBaseDataSource;
import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.dataflow.MMViewOwner;

public abstract class SelectSearchInput extends MMFragmentModule implements
		View.OnClickListener {

	@Nullable
	private final MMSelectContactsBaseDataSource selectionHandler;
	
	@NonNull
	private final ZMEditText editText;
	
	/**
	 * The same instance is posted for every query change. Whenever it runs, it filters with the
	 * most recently set query.
	 */
	@NonNull
	private final PendingQuery queryTask = new PendingQuery();
	
	@Nullable
	private final SelectContactsParamter params;
	
	public SelectSearchInput(@NonNull ZMEditText editText, @Nullable MMSelectContactsBaseDataSource selectionHandler, @Nullable SelectContactsParamter params) {
		this.editText = editText;
		this.selectionHandler = selectionHandler;
		this.params = params;
	}

	/**
	 * Moves any text lying before or between chips to just after the last chip, so the chips stay
	 * together at the front. For chip i, the gap runs from the end of chip i-1 (or from 0) to chip
	 * i's start. For example, in "ab[A][B]" the gap "ab" before A is cut and reinserted after B,
	 * giving "[A][B]ab". The text and cursor are reset only when something moved.
	 */
	@SuppressLint("UnsafeSetSelection")
	private void reorderChips() {
		Editable editable = this.editText.getEditableText();
		CommonHcpEntity[] existedChips = StringUtils.getSpans(editable, CommonHcpEntity.class);

		if (existedChips == null || existedChips.length == 0) {
			return;
		}

		SpannableStringBuilder builder = new SpannableStringBuilder(editable);
		boolean isReordered = false;

		for (int i = 0; i < existedChips.length; i++) {
			CommonHcpEntity chip = existedChips[i];

			int chipStart = builder.getSpanStart(chip);
			int chipEnd = (i == 0 ? 0 : builder.getSpanEnd(existedChips[i-1]));
			if (chipStart != chipEnd) {
				CharSequence text = builder.subSequence(chipEnd, chipStart);
				builder.replace(chipEnd, chipStart, "");

				int insertPos = builder.getSpanEnd(existedChips[existedChips.length-1]);
				builder.replace(insertPos, insertPos, text);

				isReordered = true;
			}
		}

		if (isReordered) {
			this.editText.setText(builder);
			this.editText.setSelection(builder.length());
		}
	}

	/**
	 * Acts only when the trimmed trailing text is a valid email. The main service turns it into a
	 * list item, and that item is selected only if it is an MMSelectContactsListItem.
	 */
	private void addTypedEmailContact() {
		String typed = StringUtils.safeString(getTrailingText()).trim();
		if (!StringUtils.isValidEmail(typed)) {
			return;
		}
		IMainService mainService = ServiceLocator.getService(IMainService.class);
		if(mainService == null){
		    return;
        }
		Object emailEntry = mainService.transformEmailToMMSelectContactsListItem(typed);
		if (emailEntry instanceof MMSelectContactsListItem) {
			if(selectionHandler != null){
				selectionHandler.selectItem((MMSelectContactsListItem) emailEntry);
			}
		}
	}

	/**
	 * Must be called to attach the listeners. The hint is set only when params is non-null, and a
	 * null hint becomes empty.
	 */
	public void setupInput(@Nullable SelectContactsParamter params){
		if(params != null){
			CharSequence hint = params.editHint == null ? "" : params.editHint;
			editText.setHint(hint);
		}
		editText.setOnClickListener(this);
		editText.setSelected(true);
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(@Nullable final CharSequence s, final int start, int before, int count) {
				onTextEdited(s);
			}

			@Override
			public void beforeTextChanged(@Nullable final CharSequence s, final int start, int count, int after) {
				// A shrink (after < count) may delete chips. The deleted range
				// start+after..start+count is searched before the change happens, while the spans
				// still exist. Deselection is posted to run after the edit.
				if (after < count) {
					final CommonHcpEntity[] removedChips = editText.getText().getSpans(start+after, start+count, CommonHcpEntity.class);
					if (removedChips.length == 0) {
						return;
					}
					MMViewOwner owner = viewOwner;
					if (owner == null) {
						return;
					}
					owner.post(new Runnable() {
						@Override
						public void run() {
							// removed becomes true when any removed chip carries a contact item,
							// even if there is no selectionHandler.
							boolean removed = false;
							for (CommonHcpEntity chip : removedChips) {
								MMSelectContactsListItem item = chip.getContactItem();
								if (item != null) {
									if (selectionHandler != null) {
										selectionHandler.deselectItem(item);
									}
									removed = true;
								}
							}
							onChipsRemoved(removed);
						}
					});
				}
			}

			@Override
			public void afterTextChanged(@Nullable final Editable s) {
				MMViewOwner owner = viewOwner;
				if (owner == null) {
					return;
				}
				// Reordering runs before the trailing text is read, so the query excludes any text
				// that was moved.
				owner.post(new Runnable() {
					@Override
					public void run() {
						reorderChips();
						final String query = getTrailingText();
						updateQuery(query);
						onQueryChanged(s, query);
					}
				});
			}
		});
		editText.setMovementMethod(ZMTextView.LinkClickMovementMethod.getInstance());
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, @Nullable KeyEvent event) {
				// Returning false leaves unhandled actions to the default behaviour. Actions with
				// a null event are handled here only for Done.
				if (event == null && actionId != EditorInfo.IME_ACTION_DONE) {
					return false;
				}
				// A null event only gets this far when actionId is Done, so the event is
				// dereferenced only when it is non-null. Done, or an Enter key-down, is consumed
				// here.
				if (actionId != EditorInfo.IME_ACTION_DONE
						&& (event.getKeyCode() != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_DOWN)) {
					return false;
				}
				if (SelectSearchInput.this.params != null && SelectSearchInput.this.params.isAlternativeHost) {
					addTypedEmailContact();
				}
				return true;
			}
		});
	}

	public abstract void onTextEdited(@Nullable final CharSequence s);
	public abstract void onQueryChanged(@Nullable final Editable s, @NonNull final String query);
	public abstract void onChipsRemoved(boolean removedAnyContact);

	@Override
	public void onClick(View v) {
		editText.requestFocus();
		KeyboardUtils.showSoftKeyboard(getContext(), editText, 0);
	}
	
	@Override
	public void focusInput() {
		MMViewOwner owner = viewOwner;
		if (owner == null) {
			return;
		}
		// focus the edit text after a short delay
		owner.scheduleDelayed(new Runnable() {
			@Override
			public void run() {
				if (params != null && !params.inviteChannel) {
					editText.requestFocus();
					KeyboardUtils.showSoftKeyboard(getContext(), editText, 0);
				}
			}
		}, 100);
	}
	
	// update filter with a 300ms delay
	private void updateQuery(@Nullable String query) {
		// Null becomes empty. A query equal to the pending one is not reposted, so the first empty
		// query triggers no filter.
		if (query == null) {
			query = "";
		}
		if (query.equals(queryTask.getQuery())) {
			return;
		}
		queryTask.setQuery(query);
		MMViewOwner owner = viewOwner;
		if (owner != null) {
			owner.postDelayed(queryTask, 300);
		}
	}

	/**
	 * Returns the text after the end of the last chip in the span array. With no chips it returns
	 * the whole text, and it returns empty when that chip ends the text. For example, "[A]bo"
	 * gives "bo".
	 */
	@NonNull
	public String getTrailingText() {
		Editable editable = this.editText.getText();

		CommonHcpEntity[] chips = editable.getSpans(0, editable.length(), CommonHcpEntity.class);
		if (chips.length == 0) {
			return editable.toString();
		}

		CommonHcpEntity lastChip = chips[chips.length-1];
		int start = editable.getSpanEnd(lastChip);
		int end = editable.length();

		if (start < end) {
			return editable.subSequence(start, end).toString();
		} else {
			return "";
		}
	}

	public class PendingQuery implements Runnable {
		@NonNull
		private String query = "";

		@NonNull
		public String getQuery() { return query; }

		public void setQuery(@Nullable String newQuery) {
			query = (newQuery != null ? newQuery : "");
		}

		/**
		 * Applies the query held at run time, and does nothing without a selectionHandler.
		 */
		@Override
		public void run() {
			if(selectionHandler != null){
				selectionHandler.applyFilter(query);
			}
		}
	}
}
