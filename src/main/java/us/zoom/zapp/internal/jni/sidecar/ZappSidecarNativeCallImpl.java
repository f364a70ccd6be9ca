/*
 * Handles the sidecar's native calls in Java, turning them into requests on SidecarViewModel or
 * into file operations on a cached documents directory. Notification-style calls wrap their
 * payload in a SidecarHolder keyed by an action name and hand it to the view model. The document
 * calls parse a JSON list of docs, check each name against the cache directory with
 * isPathInsideDir, and answer with a JSON list of per-document results. Every call that needs the
 * ViewModelProvider does nothing, or returns an empty string, until bindViewModelProvider stores
 * one, and again after unbindViewModelProvider clears it.
 */
package us.zoom.zapp.internal.jni.sidecar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zapp.sidecar.SidecarCtaImpl;
import us.zoom.zapp.sidecar.SidecarHolder;
import us.zoom.zapp.sidecar.SidecarViewModel;

public class ZappSidecarNativeCallImpl extends AbsZappSidecarNativeCall {

    private static final String TAG = "ZappSidecarNativeCallImpl";

    /**
     * Shared by every view-model-bound method. The three document methods also use it as a gate
     * and return an empty string while it is null, even though they don't use the view model.
     */
    @Nullable
    private ViewModelProvider mVMP;

    /**
     * 把消息和 key 发送给 SidecarViewModel
     */
    private void doFuncWithOneParam(@Nullable String basicIncomingMessage ,@NonNull String key) {
        // Unbound calls are dropped without logging.
        if (mVMP != null) {
            //更新本地状态
            SidecarHolder<String> holder = new SidecarHolder<>();
            holder.setValue(basicIncomingMessage);
            holder.setKey(key);
            mVMP.get(SidecarViewModel.class).setSidecarRequest(holder);
        }
    }

    /**
     * 判断文档名拼接后是否仍位于缓存目录内
     */
    private static boolean isPathInsideDir(@Nullable String baseDir, @Nullable String name) {
        // An empty or null name never counts as inside, so callers reject it unless they check for
        // emptiness first.
        if (StringUtils.isEmptyOrNull(name)) {
            return false;
        }
        try {
            // Both paths are made canonical so that '..' segments and symbolic links are resolved
            // before comparing. An empty base dir falls back to the working directory.
            File base = new File(StringUtils.isEmptyOrNull(baseDir) ? "." : baseDir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            String basePath = base.getPath();
            // The trailing separator stops a sibling with a shared prefix from passing. With base
            // /cache/docs, the name a.pdf gives /cache/docs/a.pdf and passes, but ../docs2/a
            // resolves to /cache/docs2/a, which starts with /cache/docs but not with /cache/docs/.
            // The name "." gives the base itself and also fails.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return target.getPath().startsWith(basePath);
        } catch (IOException e) {
            // If a path can't be made canonical, the name is treated as outside.
            return false;
        }
    }

    /**
     * 获取本地区域语言
     */
    @NonNull
    private String getLanguageByLocaleLanguageId() {
        // Maps the current locale's language to the tag returned to the sidecar. The language is
        // trimmed and lower-cased first, so "PT" is handled like "pt".
        Locale locale = RegionUtils.getCurrentLocale();
        String languageId = locale.getLanguage();
        if (!StringUtils.isEmptyOrNull(languageId)) {
            languageId = languageId.trim().toLowerCase();
            switch (languageId) {
                case "en":
                case "fr":
                case "de":
                case "es":
                case "it":
                case "pl":
                case "pt":
                    // The first group returns its code unchanged, except "pt", which becomes
                    // "pt-pt" and then falls through to the break of the next group.
                    if (languageId.equals("pt")) {
                        languageId = "pt-pt";
                    }
                case "ja":
                case "ru":
                case "vi":
                case "ko":
                case "tr":
                    break;
                case "zh":
                    // Chinese is split by country, read again from the current locale. A CN
                    // country gives "zh-CN", and any other country, for example TW or HK, gives
                    // "zh-TW".
                    if ("cn".equals(RegionUtils.getCurrentLocale().getCountry().toLowerCase())) {
                        languageId = "zh-CN";
                    } else {
                        languageId = "zh-TW";
                    }
                    break;
                default:
                    // Unlisted languages, such as "nl", map to "en", as does an empty language in
                    // the else branch below.
                    languageId = "en";
            }
        } else {
            languageId = "en";
        }
        return languageId;
    }

    @Override
    public void bindViewModelProvider(@NonNull ViewModelProvider viewModelProvider) {
        mVMP = viewModelProvider;
    }

    @Override
    public void sinkCloseSidecar(@Nullable String basicIncomingMessage) {
        // A null reason is only logged; the close request is still sent with a null value.
        if (basicIncomingMessage == null) {
            LogHelper.log(TAG,"sinkCloseSidecar=> reason is null");
        }
        //更新本地状态
        if (mVMP != null) {
            SidecarHolder<String> holder = new SidecarHolder<>();
            holder.setKey("closeSidecar");
            holder.setValue(basicIncomingMessage);
            mVMP.get(SidecarViewModel.class).setSidecarRequest(holder);
        }
    }

    @NonNull
    @Override
    public String sinkDownloadDocuments(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        // Returns an empty string when no provider is bound, the message is empty, there is no
        // docs array, or the JSON is malformed. Otherwise it returns {"docs":[...]} with one entry
        // per input doc.
        if (mVMP != null) {
            if (!StringUtils.isEmptyOrNull(messageBytes)) {
                try {
                    JSONObject jsonObject = new JSONObject(messageBytes);
                    JSONArray items = jsonObject.optJSONArray("docs");
                    if (items == null) {
                        return "";
                    }
                    JSONObject result = new JSONObject();
                    JSONArray docs = new JSONArray();
                    IZmMeetingService meetingService = ServiceLocator.getService(IZmMeetingService.class);
                    String cacheDocumentPath = SidecarCtaImpl.SidecarJsonBuilder.buildResourcesDocumentsPath();
                    File sessionDir = new File(cacheDocumentPath);
                    // The cache directory is created before any download starts; the result of
                    // mkdirs isn't checked.
                    if (!sessionDir.exists()) {
                        sessionDir.mkdirs();
                    }
                    // The zmk value is read once from the top-level object and passed with every
                    // document's download.
                    String zmk = jsonObject.optString("zmk");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject fileInfo = items.getJSONObject(i);
                        String id = fileInfo.optString("id");
                        String url = fileInfo.optString("url");
                        String name = fileInfo.optString("name");
                        JSONObject itemJson = new JSONObject();
                        itemJson.put("id", id);
                        String reqId;
                        // A document is downloaded only when the meeting service exists and its
                        // name is empty or stays inside the cache directory. A name like ../x is
                        // skipped and reported with an empty request_id.
                        if (meetingService != null
                                && (StringUtils.isEmptyOrNull(name) || isPathInsideDir(cacheDocumentPath, name))) {
                            reqId = meetingService.doDownloadDocumentByUrl(url, cacheDocumentPath, name, zmk);
                        } else {
                            reqId = "";
                        }
                        itemJson.put("request_id", reqId);
                        // An empty request id, whether from a skipped document or from the
                        // download call, gets reason "failed". A non-empty one gets an empty
                        // reason, for example {"id":"d1","request_id":"r7","reason":""}.
                        if (StringUtils.isEmptyOrNull(reqId)) {
                            itemJson.put("reason", "failed");
                        } else {
                            itemJson.put("reason", "");
                        }
                        docs.put(itemJson);
                    }
                    result.put("docs", docs);
                    return result.toString();
                } catch (JSONException e) {
                    LogHelper.error(TAG,"sinkGetDocumentsStatus = > error:", e.toString());
                }
            }
        }
        return "";
    }

    @NonNull
    @Override
    public String sinkGetCurrentLocale() {
        return getLanguageByLocaleLanguageId();
    }

    @NonNull
    @Override
    public String sinkGetDocumentsStatus(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        if (mVMP != null) {
            if (!StringUtils.isEmptyOrNull(messageBytes)) {
                // Unlike download, this method does not create the directory, and an empty cache
                // path ends the call with an empty string.
                String cacheDocumentPath = SidecarCtaImpl.SidecarJsonBuilder.buildResourcesDocumentsPath();
                if (StringUtils.isEmptyOrNull(cacheDocumentPath)) {
                    return "";
                }
                try {
                    JSONObject jsonObject = new JSONObject(messageBytes);
                    // getJSONArray and getString throw when docs or a name is missing, so one
                    // incomplete entry makes the whole reply empty instead of marking only that
                    // document.
                    JSONArray items = jsonObject.getJSONArray("docs");
                    JSONObject result = new JSONObject();
                    JSONArray docs = new JSONArray();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject fileInfo = items.getJSONObject(i);
                        String name = fileInfo.getString("name");
                        // The path is built by plain concatenation and reported even when the name
                        // leaves the cache directory. Only the status depends on the containment
                        // and existence checks.
                        String path = cacheDocumentPath + File.separator + name;
                        JSONObject docsInfo = new JSONObject();
                        docsInfo.put("id", fileInfo.get("id"));
                        docsInfo.put("path", path);
                        // For example, a name "a.pdf" whose file exists gives status "downloaded",
                        // while a missing file or a name like ../a.pdf gives "none".
                        if (isPathInsideDir(cacheDocumentPath, name) && FileUtils.fileExists(path)) {
                            docsInfo.put("status", "downloaded");
                        } else {
                            docsInfo.put("status", "none");
                        }
                        docs.put(docsInfo);
                    }
                    result.put("docs", docs);
                    return result.toString();
                } catch (JSONException e) {
                    LogHelper.error(TAG,"sinkGetDocumentsStatus = > error:", e.toString());
                }
            }
        }
        return "";
    }

    @NonNull
    @Override
    public String sinkGetSidecarActionStatus() {
        if (mVMP != null) {
            SidecarHolder<String> holder = new SidecarHolder<>();
            holder.setKey("getSidecarActionStatus");
            mVMP.get(SidecarViewModel.class).setSidecarRequest(holder);
        }
        // The synchronous answer is always "none". The view-model request is posted only when a
        // provider is bound.
        return "none";
    }

    @NonNull
    @Override
    public String sinkOpenDocuments(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        if (mVMP != null) {
            if (!StringUtils.isEmptyOrNull(messageBytes)) {
                String cacheDocumentPath = SidecarCtaImpl.SidecarJsonBuilder.buildResourcesDocumentsPath();
                if (StringUtils.isEmptyOrNull(cacheDocumentPath)) {
                    return "";
                }
                // The main service is looked up once before the loop. When it is null, every
                // document is reported as failed.
                IMainService mainService = ServiceLocator.getService(IMainService.class);
                try {
                    JSONObject jsonObject = new JSONObject(messageBytes);
                    JSONArray items = jsonObject.getJSONArray("docs");
                    JSONObject result = new JSONObject();
                    JSONArray docs = new JSONArray();
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject fileInfo = items.getJSONObject(i);
                        String name = fileInfo.getString("name");
                        String path = cacheDocumentPath + File.separator + name;
                        JSONObject docsInfo = new JSONObject();
                        docsInfo.put("id", fileInfo.get("id"));
                        // A preview is started for each document that passes all three checks, so
                        // one message can start several previews.
                        if (isPathInsideDir(cacheDocumentPath, name) && FileUtils.fileExists(path) && mainService != null) {
                            docsInfo.put("reason", "");
                            mainService.execPreviewFile(path);
                        } else {
                            docsInfo.put("reason", "failed");
                        }
                        docs.put(docsInfo);
                    }
                    result.put("docs", docs);
                    return result.toString();
                } catch (JSONException e) {
                    LogHelper.error(TAG,"sinkGetDocumentsStatus = > error:", e.toString());
                }
            }
        }
        return "";
    }

    @Override
    public void sinkShowUserConfirmDialog(@Nullable byte[] messageBytes) {
        if (messageBytes == null) {
            LogHelper.log(TAG,"sinkShowUserConfirmDialog=> data is null");
            return;
        }
        ZappProtos.ZappSidecarConfirmInfo info;
        try {
            // Parsing happens even when no provider is bound, and the parsed info is then
            // discarded. A parse failure is logged and no dialog info is set.
            info = ZappProtos.ZappSidecarConfirmInfo.parseFrom(messageBytes);
            if (mVMP != null) {
                mVMP.get(SidecarViewModel.class).setConfirmInfo(info);
            }
        } catch (InvalidProtocolBufferException e) {
            LogHelper.log(TAG,"sinkShowUserConfirmDialog=> error:" + e.getMessage());
        }
    }

    @Override
    public void sinkUpdateCTAStatus(@Nullable byte[] messageBytes, @Nullable String basicIncomingMessageFrom) {
        if (messageBytes == null) {
            LogHelper.log(TAG,"sinkUpdateCTAStatus=> data is null");
            return;
        }

        ZappProtos.CTAStatusList ctaStatusList;
        try {
            ctaStatusList = ZappProtos.CTAStatusList.parseFrom(messageBytes);
            //更新本地状态
            SidecarHolder<ZappProtos.CTAStatusList> holder = new SidecarHolder<>();
            holder.setValue(ctaStatusList);
            // Here the sender, not an action name, is the key, unlike the other holders in this
            // class. The holder is built before the bound check and dropped when there is no
            // provider.
            holder.setKey(basicIncomingMessageFrom);
            if (mVMP != null) {
                mVMP.get(SidecarViewModel.class).setCtaStatus(holder);
            }
        } catch (InvalidProtocolBufferException e) {
            LogHelper.log(TAG,"sinkUpdateCTAStatus=> error:" + e.getMessage());
        }
    }

    @Override
    public void sinkUpdateDocumentsChange(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        // The sender argument is ignored; only the message body is passed on under the
        // updateDocumentsChange key.
        doFuncWithOneParam(messageBytes, "updateDocumentsChange");
    }

    @Override
    public void sinkUpdateDocumentsStatus(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        doFuncWithOneParam(messageBytes, "updateDocumentsStatus");
    }

    @Override
    public void sinkUpdateSpeakersChange(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        // Speaker changes and speaker status use the keys updateSpeaker and showSpeaker, which
        // differ from the method names.
        doFuncWithOneParam(messageBytes, "updateSpeaker");
    }

    @Override
    public void sinkUpdateSpeakersStatus(@Nullable String basicIncomingMessageFrom, @Nullable String messageBytes) {
        doFuncWithOneParam(messageBytes, "showSpeaker");
    }

    @Override
    public void unbindViewModelProvider() {
        // After this, view-model calls are dropped and the document methods return empty strings
        // until the next bind.
        mVMP = null;
    }
}
