package app.game.board;

/**
 * The results a user can pick for a match. The order is the code order of
 * MatchDetailFragment.resultOrdinalMap, and each widget shows one run of it.
 */
public enum ResultType {
	ChuNhaThangHiepMot, HaiDoiHoaHiepMot, DoiKhachThangHiepMot,
	ChuNhaThangCaTran, HaiDoiHoaCaTran, DoiKhachThangCaTran,
	TongSoBongTren0p5, TongSoBongTren1p5, TongSoBongTren2p5, TongSoBongTren3p5,
	TongSoBongTren4p5, TongSoBongTren5p5, TongSoBongTren6p5,
	TongSoBongDuoi0p5, TongSoBongDuoi1p5, TongSoBongDuoi2p5, TongSoBongDuoi3p5,
	TongSoBongDuoi4p5, TongSoBongDuoi5p5, TongSoBongDuoi6p5,
	// Home wins, then draws, then away wins.
	TiSo1a0, TiSo2a0, TiSo2a1, TiSo3a0, TiSo3a1, TiSo3a2, TiSo4a0, TiSo4a1, TiSo4a2, TiSo4a3,
	TiSo5a0, TiSo5a1, TiSo5a2, TiSo5a3, TiSo5a4, TiSo6a0, TiSo6a1, TiSo6a2,
	TiSo0a0, TiSo1a1, TiSo2a2, TiSo3a3, TiSo4a4,
	TiSo0a1, TiSo0a2, TiSo1a2, TiSo0a3, TiSo1a3, TiSo2a3, TiSo0a4, TiSo1a4, TiSo2a4, TiSo3a4,
	TiSo0a5, TiSo1a5, TiSo2a5, TiSo3a5, TiSo4a5, TiSo0a6, TiSo1a6, TiSo2a6,
	ChuNhaCuaTren3p5, ChuNhaCuaTren3p0, ChuNhaCuaTren2p5, ChuNhaCuaTren2p0,
	ChuNhaCuaTren1p5, ChuNhaCuaTren1p0, ChuNhaCuaTren0p5, ChuNhaCuaTren0p0,
	ChuNhaCuaDuoi0p5, ChuNhaCuaDuoi1p0, ChuNhaCuaDuoi1p5, ChuNhaCuaDuoi2p0,
	ChuNhaCuaDuoi2p5, ChuNhaCuaDuoi3p0, ChuNhaCuaDuoi3p5,
	KhachCuaTren3p5, KhachCuaTren3p0, KhachCuaTren2p5, KhachCuaTren2p0,
	KhachCuaTren1p5, KhachCuaTren1p0, KhachCuaTren0p5, KhachCuaTren0p0,
	KhachCuaDuoi0p5, KhachCuaDuoi1p0, KhachCuaDuoi1p5, KhachCuaDuoi2p0,
	KhachCuaDuoi2p5, KhachCuaDuoi3p0, KhachCuaDuoi3p5
}
