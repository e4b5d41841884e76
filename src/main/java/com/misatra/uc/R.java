package com.misatra.uc;

public final class R {
	public static final class string {
		
		public static final int forbid_login=0x7f040000;
		public static final int forbid_login_msg=0x7f040001;
	}
}
