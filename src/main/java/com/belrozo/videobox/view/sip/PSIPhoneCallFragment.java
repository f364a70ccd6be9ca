/*
 * Shows the PSI phone call list on top of BasePhoneCallFragment. It is reached through its own
 * route, and a nested service redirects the exported PSI phone call page to that route. A call-log
 * listener keeps the history current: a single updated log entry is converted and applied on its
 * own, while any bulk change or deletion causes a full refresh. The base class decides when to
 * call registerCallLogListener and unregisterCallLogListener.
 */
package com.belrozo.videobox.view.sip;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.CallHistory;
import com.belrozo.videobox.sip.server.CmmSIPCallManager;
import com.belrozo.videobox.sip.server.IPSICallLogServiceListenerUI;

import java.util.List;
import java.util.Map;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor;
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService;
import us.zoom.module.api.navigation.ExportablePageEnum;

@ZmRoute(path = "/videobox/fragment/PSIPhoneCall")
public class PSIPhoneCallFragment extends BasePhoneCallFragment {

	/**
	 * Redirects the exported PSI phone call page to this fragment.
	 */
	@ZmRoute(path = "/videobox/service/pathReplaceForPSIPhoneCall")
	public static class PSIPhoneCallPathReplaceService implements PathReplaceInterceptorRegisterService{

		@Override
		public void registerPathReplaceInterceptor(Map<String, PathReplaceInterceptor> registerInfo) {
			// Keyed by the exported page's UI value. Because watch always returns true, every URI
			// for that key is rewritten to this fragment's route, and the original URI is dropped.
			registerInfo.put(ExportablePageEnum.PSI_PHONE_CALL.getUiVal(), new PathReplaceInterceptor() {
				@NonNull
				@Override
				public String replace(@NonNull String uri) {
					return "/videobox/fragment/PSIPhoneCall";
				}

				@Override
				public boolean watch(@NonNull String uri) {
					return true;
				}
			});
		}
	}


	@NonNull
	private IPSICallLogServiceListenerUI.IPSICallLogServiceListener callLogListener = new IPSICallLogServiceListenerUI.IPSICallLogServiceListener() {

		@Override
		public void onCallLogUpdated(@NonNull PhoneProtos.CallHistoryProto callLog) {
			// Only this callback updates one entry from the given proto. The three callbacks below
			// ignore their filter and list arguments and reload the whole history.
			CallHistory callHistory = CallHistory.fromProto(callLog);
			PSIPhoneCallFragment.this.updateCallHistory(callHistory);
		}

		@Override
		public void onCallHistoryUpdated() {
			PSIPhoneCallFragment.this.refreshCallHistory();
		}

		@Override
		public void onAllCallHistoryDeleted(int filter) {
			PSIPhoneCallFragment.this.refreshCallHistory();
		}

		@Override
		public void onCallHistoryDeletedEx(int filter, @NonNull List<PhoneProtos.DeleteCallHistoryInput> list) {
			PSIPhoneCallFragment.this.refreshCallHistory();
		}
	};

	@Override
	public void registerCallLogListener() {
		IPSICallLogServiceListenerUI.getInstance().addListener(callLogListener);
	}

	@Override
	public boolean isPhoneCallEnabled() {
		// Whether the phone tab works depends only on the call manager's PSI phone flag.
		return CmmSIPCallManager.getInstance().isPSIPhoneEnabled();
	}

	@Override
	public void unregisterCallLogListener() {
		IPSICallLogServiceListenerUI.getInstance().removeListener(callLogListener);
	}

}
