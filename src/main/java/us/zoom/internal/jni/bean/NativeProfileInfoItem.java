package us.zoom.internal.jni.bean;

/**
 * Plain data holder for one contact profile the engine returns, with fields set directly and no
 * validation. m_presence is the native presence code.
 */
public class NativeProfileInfoItem {
 public String m_jid;
 public String m_nickName;
 public String m_email;
 public String m_companyName;
 public String m_department;
 public String m_jobTitle;
 public String m_phoneNumber;
 public String m_pictureURL;
 public String m_signature_content;
 public int m_presence;
}
