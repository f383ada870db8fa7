/*
 * Wraps a response payload with a status code, a code name, a result message and an error flag.
 * The static factories fill all four from the nested CommonCode and CommonMessage constants and
 * the class-level RESULT_ strings, so callers normally build results through success, paramError
 * or error rather than the constructors. Getters and setters let callers read or change any field
 * afterwards.
 */
package com.teldatro.delay.common;

/**
 * @ClassName BaseResult
 * @Description 返回类工具
 */
public class BaseResult<T> {

    private static final long serialVersionUID = 1L;

    /**
     * Within this class only RESULT_SUCCESS and RESULT_FAILED are written into result, and
     * RESULT_INVALID_PARAMETER is used as a codename by paramError.
     */
    public static final String RESULT_SUCCESS = "操作成功";
    public static final String RESULT_FAILED = "操作失败";
    public static final String RESULT_INVALID_TOKEN = "INVALID_TOKEN";
    public static final String RESULT_INVALID_PHONE_FORMAT = "INVALID_PHONE_FORMAT";
    public static final String RESULT_INVALID_PARAMETER = "INVALID_PARAMETER";
    public static final String RESULT_ORGANIZE_NOT_EXIST = "ORGANIZE_NOT_EXIST";
    public static final String RESULT_NOT_BELONG_TO_ANY_COMPANY = "NOT_BELONG_TO_ANY_COMPANY";
    public static final String RESULT_NOT_LOGIN = "LOGIN_OUT";
    public static final String RESULT_TASK_NOT_EXIST = "TASK_NOT_EXIST";

    private String result;

    private String codename;

    private String code;

    /**
     * Status strings stored in the code field: "0" marks success and "1" a generic failure.
     */
    public static abstract class CommonCode {
        public static final String SUCCESS = "0";
        public static final String ERROR = "1";
        public static final String RESULT_ORGANIZE_NOT_EXIST = "20000";
        public static final String INVALID_TOKEN = "200001";
        public static final String PARAM_ERROR = "20002";
        public static final String NO_DATA = "20002";
    }

    /**
     * Strings stored in the codename field; only SUCCESS and ERROR are used by the factories here.
     */
    public static abstract class CommonMessage {
        public static final String SUCCESS = "SUCCESS";
        public static final String ERROR = "请求数据失败";
        public static final String IS_EXIST = "记录已存在";
        public static final String INVALID_TOKEN = "无效的token";
        public static final String PARAM_ERROR = "请求参数传递错误";
        public static final String DELETE_FAILE = "删除失败";
        public static final String TIME_OVER_ERROR = "TIME_OVER_ERROR";
        public static final String RESULT_NO_DATA = "NO_DATA";
        public static final String RESULT_DUPLICATE = "DUPLICATE";
        public static final String POINT_EXCEED_LIMIT = "EXCEED_LIMIT";
    }

    private T data;

    /**
     * Boxed Boolean, so it stays null after the no-argument constructor; every factory sets it,
     * false for success and true for paramError and both error variants.
     */
    private Boolean isError;

    public BaseResult(){

    }

    public BaseResult(String code,String codename, String result, T data,Boolean isError) {
        this.code = code;
        this.codename = codename;
        this.result = result;
        this.data = data;
        this.isError = isError;
    }

    /**
     * Returns the raw type, so the generic factories below can hand it back as BaseResult<T> for
     * any T through an unchecked conversion.
     */
    public static BaseResult newInstance(String code,String codename, String result, Object data,Boolean isError){
        return new BaseResult<>(code, codename, result, data, isError);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean isError) {
        this.isError = isError;
    }

    public static <T> BaseResult<T> success(){
        return BaseResult.newInstance(CommonCode.SUCCESS, CommonMessage.SUCCESS, RESULT_SUCCESS, null, false);
    }

    public static <T> BaseResult<T> success(T data){
        return BaseResult.newInstance(CommonCode.SUCCESS, CommonMessage.SUCCESS, RESULT_SUCCESS, data, false);
    }

    /**
     * Pairs code "20002" with codename RESULT_INVALID_PARAMETER and result RESULT_FAILED, and
     * carries null data.
     */
    public static <T> BaseResult<T> paramError(){
        return BaseResult.newInstance(CommonCode.PARAM_ERROR, RESULT_INVALID_PARAMETER, RESULT_FAILED, null, true);
    }

    public static <T> BaseResult<T> error(T data){
        return BaseResult.newInstance(CommonCode.ERROR, CommonMessage.ERROR, RESULT_FAILED, data, true);
    }

    /**
     * Stores an empty string as data rather than null, unlike success(), so getData returns ""
     * here.
     */
    public static <T> BaseResult<T> error(){
        return BaseResult.newInstance(CommonCode.ERROR, CommonMessage.ERROR, RESULT_FAILED, "", true);
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
