/*
 * Wraps an HTTP response as a numeric code and its name, a result text, an error flag and a typed
 * payload, which Jackson can read and Java can serialize.
 */
package com.teldatro.delay.common;

import com.fasterxml.jackson.annotation.JsonAlias;

import java.io.Serializable;

/**
 *
 * 请求返回基本对象
 */
public class BaseHttpResult<T> implements Serializable
{

	private static final long serialVersionUID = 1L;


	private int code;

	private String codename;

	private String result;

	private boolean IsError;

	private T Data;

	public int getCode()
	{
		return code;
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	public String getCodename()
	{
		return codename;
	}

	public void setCodename(String codename)
	{
		this.codename = codename;
	}

	public String getResult()
	{
		return result;
	}

	public void setResult(String result)
	{
		this.result = result;
	}

	public boolean isIsError()
	{
		return IsError;
	}

	@JsonAlias(value = {"isError","IsError"})
	public void setIsError(boolean isError)
	{
		IsError = isError;
	}

	public T getData()
	{
		return Data;
	}

	/**
	 * Jackson accepts either key casing here, as with setIsError. Generics are erased at run time,
	 * so this cast to T checks nothing; a payload of the wrong type fails only where getData's
	 * result is used as T.
	 */
	@JsonAlias(value = {"data","Data"})
	public void setData(Object data)
	{
		this.Data = (T) data;
	}
}
