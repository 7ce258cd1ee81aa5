{"views":[
{"name":"btnhc","type":"Button","parent":"","left":63,"top":3,"width":35,"height":44,"text":"合成"},
{"name":"btndetail","type":"Button","parent":"","left":183,"top":3,"width":35,"height":44,"text":"详细"}
]}
