/*
 * Tests the invoice application screen reached from the wallet. The amount field's hint must show
 * the quota the server reports. The province, city and district spinners must each reload from the
 * one before. The form must refuse bad fields, send good ones and return home from the success
 * screen. Server refusals and an unreachable server must be reported in toasts.
 */
package com.fenlalia.fanmeimei.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.Spinner;

import com.fenlalia.fanmeimei.R;
import com.fenlalia.fanmeimei.ServerTestCase;
import com.fenlalia.fanmeimei.activity.HomeActivity;
import com.fenlalia.fanmeimei.entity.MyListItem;
import com.fenlalia.fanmeimei.http.net.ApiUrls;
import com.fenlalia.fanmeimei.personcenter.ApplyForTheInvoiceActivity;
import com.fenlalia.fanmeimei.personcenter.InVoiceSuccessActivity;
import com.fenlalia.fanmeimei.personcenter.MyWalletActivity;
import com.fenlalia.fanmeimei.util.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Applying for an invoice: the quota, the region pickers, the checks and the application. */
public class InvoiceTest extends ServerTestCase {

	private ApplyForTheInvoiceActivity openInvoice() {
		logInAsSeededUser();
		start(MyWalletActivity.class).findViewById(R.id.consumable_conversion_invoice_ll).performClick();
		return follow(ApplyForTheInvoiceActivity.class);
	}

	/** The names a region spinner offers, joined by commas. */
	private static String names(ApplyForTheInvoiceActivity invoice, int spinner) {
		Spinner regions = (Spinner) invoice.findViewById(spinner);
		StringBuilder names = new StringBuilder();
		// Reads the spinner's adapter afresh on every step. It yields an empty string while no
		// adapter is set, so waitFor can poll it during loading.
		for (int i = 0; regions.getAdapter() != null && i < regions.getAdapter().getCount(); i++) {
			names.append(i == 0 ? "" : ",").append(((MyListItem) regions.getAdapter().getItem(i)).getName());
		}
		return names.toString();
	}

	private static void type(ApplyForTheInvoiceActivity invoice, int field, String text) {
		((EditText) invoice.findViewById(field)).setText(text);
	}

	@Test
	public void theHintShowsTheQuotaTheServerAllows() {
		final EditText amount = (EditText) openInvoice().findViewById(R.id.edit_invoice_amount);
		String reply = post("/app/CountBillLimit", "UserId", ShopServer.USER_ID);
		// Pulls the Max value out of the raw CountBillLimit reply with a regex. The hint must then
		// read as the quota text with that value and 元.
		final String max = reply.replaceAll("(?s).*\"Max\":\"([^\"]*)\".*", "$1");
		waitFor(() -> ("当前可开票额度" + max + "元").equals(String.valueOf(amount.getHint())));
	}

	@Test
	public void eachRegionListFollowsTheOneBeforeIt() {
		final ApplyForTheInvoiceActivity invoice = openInvoice();
		// On opening, the first province and its first city are selected by default. So the
		// district list is the one under them.
		waitFor(() -> "东城区,西城区".equals(names(invoice, R.id.spinner_district)));
		assertEquals("北京市,福建省,广东省", names(invoice, R.id.spinner_province));

		((Spinner) invoice.findViewById(R.id.spinner_province)).setSelection(1);
		// Selecting province index 1 reloads the city list. Selecting city index 1 then reloads
		// the district list.
		waitFor(() -> "福州市,厦门市".equals(names(invoice, R.id.spinner_city)));
		((Spinner) invoice.findViewById(R.id.spinner_city)).setSelection(1);
		waitFor(() -> "思明区,湖里区".equals(names(invoice, R.id.spinner_district)));
	}

	@Test
	public void anApplicationWithGoodFieldsIsSentAndBadOnesAreRefused() {
		final ApplyForTheInvoiceActivity invoice = openInvoice();
		invoice.findViewById(R.id.btn_submit).performClick();
		// An empty form is refused first, on the amount.
		assertEquals("请输入正确的开票金额", ShadowToast.getTextOfLatestToast());
		type(invoice, R.id.edit_invoice_amount, "1");
		type(invoice, R.id.edit_invoice_head, "饭美美科技");
		type(invoice, R.id.edit_receiver, "张三");
		type(invoice, R.id.edit_receiver_address, "软件园");
		invoice.findViewById(R.id.btn_submit).performClick();
		// With all other fields filled, the short address is still refused, while the longer one
		// is accepted and sent.
		assertEquals("请填写正确的详细地址", ShadowToast.getTextOfLatestToast());

		type(invoice, R.id.edit_receiver_address, "软件园二期观日路");
		invoice.findViewById(R.id.btn_submit).performClick();
		waitFor(() -> "发票申请已提交".equals(ShadowToast.getTextOfLatestToast()));
		follow(InVoiceSuccessActivity.class).findViewById(R.id.invoice_home).performClick();
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void aRefusedQuotaARefusedApplicationAndANetworkErrorAreShown() {
		// With no user logged in, the quota request is refused and the server's message is shown.
		// The progress dialog is also cleared afterwards.
		start(ApplyForTheInvoiceActivity.class); // no user logged in: the server refuses the quota
		waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(Tools.getProgressDialog());

		final ApplyForTheInvoiceActivity invoice = openInvoice();
		type(invoice, R.id.edit_invoice_amount, "99999");
		type(invoice, R.id.edit_invoice_head, "饭美美科技");
		type(invoice, R.id.edit_receiver, "张三");
		type(invoice, R.id.edit_receiver_address, "软件园二期观日路");
		invoice.findViewById(R.id.btn_submit).performClick();
		// An amount of 99999 exceeds the quota, and the server refuses the application.
		waitFor(() -> "开票金额超出可开票额度".equals(ShadowToast.getTextOfLatestToast()));

		// Pointing the app's server property at a closed local port makes the next request fail,
		// which is shown as a request-data error.
		System.setProperty(ApiUrls.SERVER_PROPERTY, "http://127.0.0.1:1"); // no server answers
		invoice.findViewById(R.id.btn_submit).performClick();
		waitFor(() -> "请求数据异常".equals(ShadowToast.getTextOfLatestToast()));
	}
}
