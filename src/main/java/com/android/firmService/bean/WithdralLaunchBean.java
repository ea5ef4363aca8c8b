/*
 * Holds one integer withdrawal record id, which reads as 0 until the setter runs.
 */
package com.android.firmService.bean;

public class WithdralLaunchBean {
	private int withdrawalRecordId;

	public int getWithdrawalRecordId() {
		return withdrawalRecordId;
	}

	public void setWithdrawalRecordId(int withdrawalRecordId) {
		this.withdrawalRecordId = withdrawalRecordId;
	}
}
