/*
 * Backs the commodity, order and payment screens by turning each request into a call on one
 * PublicService proxy built at construction. Lookups pass their arguments straight through: lists,
 * detail, problems, evaluations, pay methods, products, resume and contract products, document
 * detail and download. Order creation, payment, repayment and product exchange first build an
 * org.json body key by key and wrap it as a RequestBody with RetrofitClient.JSON. The model keeps
 * no state besides the proxy, so each method can be called on its own.
 */
package com.android.firmService.model;

import com.android.firmService.base.ResumeProductBean;
import com.android.firmService.bean.BaseArrayBean;
import com.android.firmService.bean.BaseObjectBean;
import com.android.firmService.bean.ContractProductBean;
import com.android.firmService.bean.PayInfoBean;
import com.android.firmService.bean.ResumeListBean;
import com.android.firmService.bean.commodityservice.CommitPayServiceBean;
import com.android.firmService.bean.commodityservice.CommodityDetailBean;
import com.android.firmService.bean.commodityservice.CommodityEvaluateListBean;
import com.android.firmService.bean.commodityservice.CommodityListBean;
import com.android.firmService.bean.commodityservice.CommodityProblemBean;
import com.android.firmService.bean.memberrights.CommodityAgainPayBean;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.bean.net_bean.DownloadResp;
import com.android.firmService.bean.net_bean.ProductListResp;
import com.android.firmService.contract.CommodityServiceContract;
import com.android.firmService.net.PublicService;
import com.android.firmService.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommodityServiceModel implements CommodityServiceContract.Model {
    private final PublicService commodityService = RetrofitClient.getInstance().getRetrofit().create(PublicService.class);

    @Override
    public Observable<BaseObjectBean<CommodityListBean>> getCommodityListAll() {
        return commodityService.getCommodityListAll();
    }

    @Override
    public Observable<BaseObjectBean<CommodityDetailBean>> getCommodityDetail(Integer id) {
        // id is an Integer, so a null id reaches the service unchanged.
        return commodityService.getCommodityDetail(id);
    }

    @Override
    public Observable<BaseObjectBean<Object>> createCommodityOrder(int id, String type, String remark) {
        // The three arguments become a flat JSON object; a null String argument is removed by
        // org.json's put, so its key is missing from the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("mobile", type);
            jsonObject.put("username", remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return commodityService.createCommodityOrder(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<CommodityProblemBean>> getCommodityProblem(int page, int size, int id) {
        // Argument order changes between the model and the service only in name, not position:
        // page, size, id.
        return commodityService.getCommodityProblemList(page, size, id);
    }

    @Override
    public Observable<BaseArrayBean<CommodityEvaluateListBean>> getEvaluateList(int page, int size, int id) {
        return commodityService.getEvaluteList(page, size, id);
    }

    @Override
    public Observable<BaseArrayBean<MemberMethodListBean>> getMethodList() {
        return commodityService.getMemthodList();
    }

    @Override
    public Observable<BaseObjectBean<PayInfoBean>> commitPay(CommitPayServiceBean submitBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", submitBean.getAmount());
            jsonObject.put("comType", submitBean.getComType());
            jsonObject.put("id", submitBean.getId());
            jsonObject.put("payMethod", submitBean.getPayMethod());
            jsonObject.put("taxpayerType", submitBean.getTaxpayerType());
            jsonObject.put("specificationName", submitBean.getSpecificationName());
            jsonObject.put("groupAction", submitBean.getGroupAction());
            jsonObject.put("productGroupId", submitBean.getProductGroupId());
            jsonObject.put("resumeId", submitBean.getResumeId());
            jsonObject.put("contractId",submitBean.getContractId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        // The body is built fully before the service call; the request carries only what was put
        // above.
        return commodityService.getOrderInfo(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<CommodityAgainPayBean>> getCommodityAgain(String id) {
        return commodityService.getCommodityAgain(id);
    }

    @Override
    public Observable<BaseObjectBean<PayInfoBean>> getRepay(String id, String method) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", id);
            jsonObject.put("payMethod", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return commodityService.proOrderRepay(requestBody);
    }

    @Override
    public Observable<BaseArrayBean<ProductListResp>> getProductList(int pageNum, int pageSize, String category) {
        // getProductSearchList below adds a keyword and otherwise takes the same paging and
        // category.
        return commodityService.getProductList(pageNum, pageSize, category);
    }

    @Override
    public Observable<BaseArrayBean<ProductListResp>> getProductSearchList(int pageNum, int pageSize, String keyWord, String category) {
        return commodityService.getProductSearchList(pageNum, pageSize, keyWord, category);
    }

    @Override
    public Observable<BaseObjectBean<Object>> productExchange(int id) {
        // Exchange sends only the product id, under the key productId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(RetrofitClient.JSON, jsonObject.toString());
        return commodityService.productExchange(requestBody);
    }

    @Override
    public Observable<BaseObjectBean<ResumeListBean>> getResumeDetail(int resumeId) {
        // The resume id is passed by value; the ResumeListBean comes back from getResumeInfo.
        return commodityService.getResumeInfo(resumeId);
    }

    @Override
    public Observable<BaseObjectBean<ResumeProductBean>> getResumeProduct(int productType, String specificationName) {
        // productType and specificationName are forwarded unchanged; no lookup of the
        // specification happens here.
        return commodityService.getResumeProduct(productType, specificationName);
    }


    @Override
    public Observable<BaseObjectBean<ContractProductBean>> contractProduct(int contractId,String specificationName) {
        return commodityService.contractProduct(contractId,specificationName);
    }

    @Override
    public Observable<BaseObjectBean<DocFavoritesListResp>> getDocDetail(String docId) {
        // docId stays a String here and in download, so it is forwarded without parsing.
        return commodityService.getDocDetail(docId);
    }

    @Override
    public Observable<BaseObjectBean<DownloadResp>> download(String docId) {
        return commodityService.download(docId);
    }
}
